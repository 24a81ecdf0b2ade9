// Stand-in for Minecraft's entity type: only its identity is used.
package net.minecraft;

public class class_1299<T> {
}
