// Stand-in for Minecraft's sound loader.
package net.minecraft;

public class class_4237 {
}
