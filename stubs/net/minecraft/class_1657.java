// Stand-in for Minecraft's player: pickup delay, pickup notice and an experience total.
package net.minecraft;

public class class_1657 extends class_1297 {
    public int field_7504;
    public int field_7495;

    public class_1657(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_6103(class_1297 item, int count) {
    }

    public void method_7255(int experience) {
        field_7495 += experience;
    }
}
