/*
 * Runs a light block that sits on an ME grid and keeps a small energy buffer of up to 20 units.
 * While the block has a grid and power, it refills the buffer from the grid; otherwise it drains
 * one unit per update. The grid drives the block through setGrid, setPowerStatus and
 * setNetworkReady, which store flags and broadcast a description packet to all players; clients
 * apply that packet in onDataPacket. Load and unload post grid tile events so the grid can attach
 * or detach this machine.
 */
package net.renvavo.forge.AELights.tileentity;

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
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class TileEntityLightBlock extends TileEntity implements IGridMachine {
	/**
	 * powerStatus and networkReady are the grid-reported flags sent to clients; networkReady
	 * starts true, so being active depends on power alone until the grid says otherwise.
	 */
	Boolean powerStatus = false, networkReady = true, isLighted = false;
	private int color;
	private double energy = 0.0;
	private final double maxEnergy = 20.0;

	private IGridInterface grid;

	public void setLightColor(int color) {
		this.color = color;
	}

	public int getLightColor() {
		return color;
	}

	// Recharges from the grid while connected and powered, otherwise drains the stored energy.
	@Override
	public void func_70316_g() {

		if (grid != null && powerStatus) {
			if (this.energy < this.maxEnergy) {
				// For example, with 12.5 stored it asks the grid for 7.5; if that succeeds the
				// buffer jumps straight to 20, and if it fails the buffer is unchanged and the
				// request repeats next update.
				float energyRequired = (float) this.maxEnergy - (float) this.energy;
				if (getGrid().useMEEnergy(energyRequired, "Charge Light"))
					this.energy = maxEnergy;
			}
		} else {
			// A full buffer of 20 lasts 20 updates without power; once it reaches zero,
			// updateRender runs on every update instead.
			if (this.energy > 0.0)
				this.energy -= 1.0;
			else {
				updateRender();
			}
		}

	}

	@Override
	public Packet func_70319_e() {
		// The packet carries the full saved NBT, including storedEnergy, plus the ready and
		// powered flags, so clients see the buffer level as well.
		NBTTagCompound nbtTag = new NBTTagCompound();
		this.func_70310_b(nbtTag);
		nbtTag.func_74757_a("ready", networkReady);
		nbtTag.func_74757_a("powered", powerStatus);
		return new Packet132TileEntityData(field_70329_l, field_70330_m,
				field_70327_n, 1, nbtTag);
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData packet) {
		// Reading the NBT first restores the energy value; the two flags are then read from the
		// same tag.
		this.func_70307_a(packet.field_73331_e);
		this.networkReady = packet.field_73331_e.func_74767_n("ready");
		this.powerStatus = packet.field_73331_e.func_74767_n("powered");
	}

	@Override
	public void func_70312_q() {
		super.func_70312_q();
		MinecraftForge.EVENT_BUS.post(new GridTileLoadEvent(this,
				field_70331_k, this.getLocation()));
	}

	@Override
	public void func_70313_j() {
		super.func_70313_j();
		MinecraftForge.EVENT_BUS.post(new GridTileUnloadEvent(this,
				field_70331_k, this.getLocation()));
	}

	@Override
	public void func_70307_a(NBTTagCompound nbt) {
		super.func_70307_a(nbt);
		// Only the buffer is saved to disk; the flags come back from grid callbacks and packets.
		this.energy = nbt.func_74769_h("storedEnergy");
	}

	@Override
	public void func_70310_b(NBTTagCompound nbt) {
		super.func_70310_b(nbt);
		nbt.func_74780_a("storedEnergy", this.energy);
	}

	@Override
	public WorldCoord getLocation() {
		return new WorldCoord(field_70329_l, field_70330_m, field_70327_n);
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void setPowerStatus(boolean hasPower) {
		this.powerStatus = hasPower;
		// Clients get the new flag first, then the world is asked to update this block.
		PacketDispatcher.sendPacketToAllPlayers(this.func_70319_e());
		field_70331_k.func_72836_a(field_70329_l, field_70330_m, field_70327_n,
				func_70311_o().field_71990_ca, 2);
	}

	@Override
	public boolean isPowered() {
		return powerStatus;
	}

	@Override
	public IGridInterface getGrid() {
		return this.grid;
	}

	@Override
	public void setGrid(IGridInterface newGrid) {
		this.grid = newGrid;
		// Grid-loss handling and packet sends run only on the server.
		if (!field_70331_k.field_72995_K) {
			// Losing the grid also clears power, and setPowerStatus broadcasts its own packet
			// before the one below.
			if (newGrid == null)
				this.setPowerStatus(false);
			PacketDispatcher.sendPacketToAllPlayers(this.func_70319_e());
		}
	}

	@Override
	public World getWorld() {
		return this.field_70331_k;
	}

	@Override
	public void setNetworkReady(boolean isReady) {
		this.networkReady = isReady;

		PacketDispatcher.sendPacketToAllPlayers(this.func_70319_e());
		field_70331_k.func_72836_a(field_70329_l, field_70330_m, field_70327_n,
				func_70311_o().field_71990_ca, 2);
	}

	@Override
	public boolean isMachineActive() {
		// For example, an unpowered block with 3 units left still counts as active.
		if (this.powerStatus && this.networkReady)
			return true;
		if (this.energy > 0.0)
			return true;
		return false;
	}

	public void onTick() {
		// The render refresh happens before the energy step, so it shows the state from before
		// this tick.
		this.updateRender();
		this.func_70316_g();
	}

	@Override
	public float getPowerDrainPerTick() {
		return AELights.LightBlockPowerDraw;
	}

	public double getEnergy() {
		return this.energy;
	}

	public void updateRender() {
		// Refreshes the rendering and the lighting at this block's position, so a change in
		// brightness becomes visible.
		field_70331_k.func_72845_h(field_70329_l, field_70330_m, field_70327_n);
		field_70331_k.func_72969_x(field_70329_l, field_70330_m, field_70327_n);
	}

	public void onNeighborBlockChange(World world, int x, int y, int z,
			int neighborBlockId) {
		// A neighbour change runs an extra charge or drain step right away, outside the normal
		// update cycle.
		this.func_70316_g();

		field_70331_k.func_72836_a(field_70329_l, field_70330_m, field_70327_n,
				func_70311_o().field_71990_ca, 2);
	}

}
