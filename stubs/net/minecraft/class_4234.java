// Stand-in for Minecraft's AudioStream.
package net.minecraft;

public interface class_4234 {
}
