// Stand-in for the host (Minecraft and Forge): the data and logic kept at one block's spot.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.world.World;

public class TileEntity {
	public World field_70331_k;
	public int field_70329_l, field_70330_m, field_70327_n;

	public boolean canUpdate() {
		return true;
	}

	public void func_70316_g() {
	}

	public Packet func_70319_e() {
		return null;
	}

	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
	}

	public void func_70312_q() {
	}

	public void func_70313_j() {
	}

	/**
	 * Ignores the tag in this stub, unlike Minecraft, which reads the tile's x, y and z here and
	 * writes them below.
	 */
	public void func_70307_a(NBTTagCompound nbt) {
	}

	public void func_70310_b(NBTTagCompound nbt) {
	}

	public Block func_70311_o() {
		return field_70331_k.block(field_70329_l, field_70330_m, field_70327_n);
	}
}
