/*
 * Receives custom-payload packets and discards them: onPacketData has an empty body, so no
 * incoming packet changes any state.
 */
package net.renvavo.forge.AELights.network;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

/**
 * PacketHandler. Incoming packets are currently ignored.
 */
public class PacketHandler implements IPacketHandler {

	@Override
	public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player) {
	}
}
