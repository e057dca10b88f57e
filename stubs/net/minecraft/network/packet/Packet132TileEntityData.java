// Stand-in for the host (Minecraft): a tile's data for the client tile at x, y, z.
package net.minecraft.network.packet;

import net.minecraft.nbt.NBTTagCompound;

public class Packet132TileEntityData extends Packet {
	public final int x, y, z, action;
	public final NBTTagCompound field_73331_e;

	public Packet132TileEntityData(int x, int y, int z, int action, NBTTagCompound nbt) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.action = action;
		this.field_73331_e = nbt;
	}
}
