// Stand-in for the host (Minecraft): a network packet.
package net.minecraft.network.packet;

public abstract class Packet {
}
