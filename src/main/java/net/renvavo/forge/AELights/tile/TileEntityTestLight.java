/*
 * A tile entity that joins the light to an AE grid and keeps its color plus two flags, powered and
 * network-ready, which must both be true for isMachineActive. setPowerStatus and setNetworkReady
 * each change one flag, broadcast the packet built by func_70319_e to all players, and then call
 * func_72836_a on the world at the tile's position. onDataPacket reads the same flags back on the
 * receiving side. func_70312_q and func_70313_j post grid load and unload events that carry this
 * tile, its world and a fresh WorldCoord.
 */
package net.renvavo.forge.AELights.tile;

import appeng.api.WorldCoord;
import appeng.api.events.GridTileLoadEvent;
import appeng.api.events.GridTileUnloadEvent;
import appeng.api.me.tiles.IGridMachine;
import appeng.api.me.util.IGridInterface;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class TileEntityTestLight extends ColorableTile implements IGridMachine {

    /**
     * The two flags are boxed Booleans that are unboxed when written to NBT and in
     * isMachineActive; with these defaults a new tile stays dark until power is set.
     */
    Boolean           powerStatus  = false;
    Boolean           networkReady = true;
    
    /**
     * The color index from 0 to 15 that BlockTestLight uses to index its icon arrays; it is set
     * from metadata when the tile is created.
     */
    int color;

    @Override
    public boolean canUpdate() {
        // Returning false turns off per-tick updates, so re-rendering only happens through onTick,
        // which the block calls.
        return false;
    }

    public void setLightColor(int color) {
        this.color = color;
    }

    public int getLightColor() {
        return this.color;
    }

    @Override
    public void func_70312_q() {
        super.func_70312_q();
        // The event is posted after super so the grid can attach this tile at its coordinates.
        MinecraftForge.EVENT_BUS.post(new GridTileLoadEvent(this, this.field_70331_k, getLocation()));
    }

    @Override
    public void func_70313_j() {
        super.func_70313_j();

        MinecraftForge.EVENT_BUS.post(new GridTileUnloadEvent(this, this.field_70331_k, getLocation()));
    }

    @Override
    public Packet func_70319_e() {
        // Writes the color data, then the saved NBT, then the two flags. onDataPacket
        // reads back the same "ready" and "powered" keys.
        final NBTTagCompound nbtTag = getColorDataForPacket();
        this.func_70310_b(nbtTag);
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

    @Override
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
        // These are the keys written in func_70319_e; a key that is missing reads as false.
        this.networkReady = packet.field_73331_e.func_74767_n("ready");
        this.powerStatus = packet.field_73331_e.func_74767_n("powered");
    }

    public void setPowerStatus(final boolean hasPower) {
        this.powerStatus = hasPower;
        // The packet is built after the flag changes, so clients receive the new value.
        PacketDispatcher.sendPacketToAllPlayers(this.func_70319_e());
        this.field_70331_k.func_72836_a(this.field_70329_l, this.field_70330_m, this.field_70327_n, this.func_70311_o().field_71990_ca, 2);
    }

    public void onTick() {
        updateRender();
    }

    public boolean isPowered() {
        return this.powerStatus;
    }

    /**
     * Null until setGrid is called, and set back to null when the tile leaves a grid.
     */
    private IGridInterface grid;

    @Override
    public IGridInterface getGrid() {
        return this.grid;
    }

    @Override
    public void setGrid(final IGridInterface gi) {
        this.grid = gi;
        // Only runs when the world's field_72995_K is false.
        if (!this.field_70331_k.field_72995_K) {
            if (gi == null) {
                this.setPowerStatus(false);
            }
            // When gi is null, this is the second broadcast, because setPowerStatus(false) has
            // already sent one.
            PacketDispatcher.sendPacketToAllPlayers(this.func_70319_e());
        }
    }

    @Override
    public World getWorld() {
        return this.field_70331_k;
    }

    @Override
    public float getPowerDrainPerTick() {
        return 1f;
    }

    public void setNetworkReady(final boolean isReady) {
        this.networkReady = isReady;
        PacketDispatcher.sendPacketToAllPlayers(this.func_70319_e());
        this.field_70331_k.func_72836_a(this.field_70329_l, this.field_70330_m, this.field_70327_n, this.func_70311_o().field_71990_ca, 2);
    }

    public boolean isMachineActive() {
        // For example, powered true with ready false gives false, which the block turns into the
        // off icon and light level 0.
        return this.powerStatus && this.networkReady;
    }

    public void onNeighborBlockChange(final World world, final int x, final int y, final int z, final int neighbourId) {
        // The arguments are ignored, and the world call uses the tile's own coordinates and block
        // ID.
        this.field_70331_k.func_72836_a(this.field_70329_l, this.field_70330_m, this.field_70327_n, this.func_70311_o().field_71990_ca, 2);
    }

    public void updateRender() {
        // Two world calls on this tile's own position, run whenever onTick fires.
        this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
        this.field_70331_k.func_72969_x(this.field_70329_l, this.field_70330_m, this.field_70327_n);
    }
}
