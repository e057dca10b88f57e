// Stand-in for the host (Minecraft): the kinds of creature that spawn.
package net.minecraft.entity;

public enum EnumCreatureType {
	monster
}
