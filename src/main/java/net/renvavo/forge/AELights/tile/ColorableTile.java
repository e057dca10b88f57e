package net.renvavo.forge.AELights.tile;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

/**
 * A tile with a light colour, which it saves, and sends to clients in its description packet.
 */
public abstract class ColorableTile extends TileEntity {

	public abstract void setLightColor(int color);

	public abstract int getLightColor();

	/**
	 * A new compound holding the colour, for the description packet to add to.
	 */
	public NBTTagCompound getColorDataForPacket() {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("color", getLightColor());
		return nbt;
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
		setLightColor(packet.field_73331_e.func_74762_e("color"));
	}

	@Override
	public void func_70307_a(NBTTagCompound nbt) {
		super.func_70307_a(nbt);
		setLightColor(nbt.func_74762_e("color"));
	}

	@Override
	public void func_70310_b(NBTTagCompound nbt) {
		super.func_70310_b(nbt);
		nbt.func_74768_a("color", getLightColor());
	}
}
