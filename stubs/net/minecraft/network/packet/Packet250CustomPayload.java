// Stand-in for the host (Minecraft): a packet on a mod's channel.
package net.minecraft.network.packet;

public class Packet250CustomPayload extends Packet {
}
