// Stand-in for Minecraft's ResourceKey.
package net.minecraft;

/**
 * Every key is distinct, while Minecraft interns keys by name.
 */
public class class_5321<T> {
}
