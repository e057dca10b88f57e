// Stand-in for the host (FML): keeps what is sent to all players until the host hands it to a client world.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class PacketDispatcher {
	public static final List<Packet> sent = new ArrayList<Packet>();

	public static void sendPacketToAllPlayers(Packet packet) {
		sent.add(packet);
	}

	/** Hands each tile packet sent so far to the client world's tile at its spot. */
	public static void deliverTo(World client) {
		for (Packet p : sent) {
			Packet132TileEntityData data = (Packet132TileEntityData) p;
			TileEntity te = client.func_72796_p(data.x, data.y, data.z);
			if (te != null)
				te.onDataPacket(null, data);
		}
		sent.clear();
	}
}
