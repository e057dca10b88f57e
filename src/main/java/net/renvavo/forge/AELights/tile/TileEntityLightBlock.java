/*
 * Holds a light's color index plus power and network-ready flags, and counts itself active only
 * when both flags are true. It posts grid load and unload events on the Forge event bus.
 * setPowerStatus, setNetworkReady and setGrid push a Packet132TileEntityData carrying both flags
 * to all players, and onDataPacket reads them back so the client's icon and light follow the
 * server state. The starting values are powered false and ready true, so a new light stays dark
 * until power is set.
 */
package net.renvavo.forge.AELights.tile;

import appeng.api.WorldCoord;
import appeng.api.events.GridTileLoadEvent;
import appeng.api.events.GridTileUnloadEvent;
import appeng.api.me.tiles.IGridMachine;
import appeng.api.me.util.IGridInterface;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.renvavo.forge.AELights.AELights;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class TileEntityLightBlock extends ColorableTile implements IGridMachine {
	Boolean powerStatus = false;
	Boolean networkReady = true;
	int color;
	private IGridInterface grid;

	/**
	 * Returns false, so this tile gets no per-tick update; changes arrive through the setters and
	 * block callbacks instead.
	 */
	public boolean canUpdate() {
		return false;
	}

	public void setLightColor(int color) {
		this.color = color;

	}

	public int getLightColor() {
		return this.color;
	}

	@Override
	public void func_70312_q()
	{
		super.func_70312_q();
		MinecraftForge.EVENT_BUS.post(new GridTileLoadEvent(this, this.field_70331_k, this.getLocation()));
	}
	
	@Override
	public void func_70313_j()
	{
		super.func_70313_j();
		MinecraftForge.EVENT_BUS.post(new GridTileUnloadEvent(this, this.field_70331_k, this.getLocation()));
	}

	@Override
	public Packet func_70319_e() {
		// Builds the tag from the color data, writes the tile's own fields, then adds "ready" and
		// "powered" under the same keys that onDataPacket reads.
		NBTTagCompound nbtTag = getColorDataForPacket();
		func_70310_b(nbtTag);
		nbtTag.func_74757_a("ready", this.networkReady);
		nbtTag.func_74757_a("powered", this.powerStatus);
		return new Packet132TileEntityData(this.field_70329_l, this.field_70330_m, this.field_70327_n, 1, nbtTag);
	}

	@Override
	public void func_70310_b(NBTTagCompound nbt) {
		super.func_70310_b(nbt);
	}

	@Override
	public void func_70307_a(NBTTagCompound nbt) {
		super.func_70307_a(nbt);
	}

	public WorldCoord getLocation() {
		return new WorldCoord(this.field_70329_l, this.field_70330_m, this.field_70327_n);
	}

	@Override
	public boolean isValid() {

		return true;
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
		super.onDataPacket(net, packet);
		this.networkReady =  packet.field_73331_e.func_74767_n("ready");
		this.powerStatus = packet.field_73331_e.func_74767_n("powered");
	}

	public void setPowerStatus(boolean hasPower) {
		this.powerStatus = hasPower;
		// Sends the new flag to every player before calling func_72836_a at this position with the
		// block's id.
		PacketDispatcher.sendPacketToAllPlayers(this.func_70319_e());
		this.field_70331_k.func_72836_a(this.field_70329_l, this.field_70330_m, this.field_70327_n, this.func_70311_o().field_71990_ca, 2);
	}

	public void onTick() {
		updateRender();
	}

	public boolean isPowered() {
		return this.powerStatus;
	}

	public IGridInterface getGrid() {
		return grid;
	}

	public void setGrid(IGridInterface newGrid) {
		this.grid = newGrid;
		if (!this.field_70331_k.field_72995_K) {
			// Losing the grid also clears power, which already sends one packet; the line below
			// then sends a second.
			if(newGrid == null)
				setPowerStatus(false);
			PacketDispatcher.sendPacketToAllPlayers(this.func_70319_e());
		}
	}

	public World getWorld() {
		return this.field_70331_k;
	}

	public float getPowerDrainPerTick() {
		return AELights.LightBlockPowerDraw;
	}

	public void setNetworkReady(boolean isReady) {
		this.networkReady = isReady;
		PacketDispatcher.sendPacketToAllPlayers(this.func_70319_e());
		this.field_70331_k.func_72836_a(this.field_70329_l, this.field_70330_m, this.field_70327_n, this.func_70311_o().field_71990_ca, 2);
	}

	@Override
	public boolean isMachineActive() {
		// For example, powered true with ready false still counts as inactive, so the block shows
		// its off icon and gives light 0.
		return this.powerStatus && this.networkReady;
	}

	public void onNeighborBlockChange(World world, int x, int y, int z, int neighbourID) {
		this.field_70331_k.func_72836_a(this.field_70329_l, this.field_70330_m, this.field_70327_n, this.func_70311_o().field_71990_ca, 2);

	}

	public void updateRender() {
		// Called from onTick; both calls take only this tile's coordinates.
		this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
		this.field_70331_k.func_72969_x(this.field_70329_l, this.field_70330_m, this.field_70327_n);
	}

}
