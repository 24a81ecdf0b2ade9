// Stand-in for Minecraft's world: only its identity is used.
package net.minecraft;

public class class_1937 {
}
