// Stand-in for Minecraft's entity: a world and a position.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    public double x, y, z;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_31472() {
        // There is no world list to remove it from here.
    }
}
