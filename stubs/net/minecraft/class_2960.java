// Stand-in for Minecraft's ResourceLocation.
package net.minecraft;

public class class_2960 {
}
