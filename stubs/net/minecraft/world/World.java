// Stand-in for the host (Minecraft): a world of placed blocks, their metadata, tiles and light,
// ticked tile by tile and then through the block updates that fall due.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import cpw.mods.fml.common.network.PacketDispatcher;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {
	private static class Spot {
		Block block;
		int meta, light;
		TileEntity tile;
	}

	public final boolean field_72995_K;
	public long time;
	public int rerenders;
	private final Map<List<Integer>, Spot> spots = new HashMap<List<Integer>, Spot>();
	private final Map<List<Integer>, Long> scheduled = new LinkedHashMap<List<Integer>, Long>();
	private final Random random = new Random();

	public World(boolean isClient) {
		field_72995_K = isClient;
	}

	private Spot spot(int x, int y, int z) {
		return spots.get(Arrays.asList(x, y, z));
	}

	public void setBlock(int x, int y, int z, Block block, int meta) {
		Spot s = new Spot();
		s.block = block;
		s.meta = meta;
		spots.put(Arrays.asList(x, y, z), s);
		if (block.hasTileEntity(meta)) {
			s.tile = block.createTileEntity(this, meta);
			s.tile.field_70331_k = this;
			s.tile.field_70329_l = x;
			s.tile.field_70330_m = y;
			s.tile.field_70327_n = z;
			s.tile.func_70312_q();
		}
		block.func_71861_g(this, x, y, z);
	}

	/** Breaks the block and gives the stack it drops. */
	public ItemStack removeBlock(int x, int y, int z) {
		Spot s = spot(x, y, z);
		if (s.tile != null)
			s.tile.func_70313_j();
		spots.remove(Arrays.asList(x, y, z));
		return new ItemStack(s.block.field_71990_ca, 1, s.block.func_71899_b(s.meta));
	}

	public Block block(int x, int y, int z) {
		Spot s = spot(x, y, z);
		return s == null ? null : s.block;
	}

	public int lightAt(int x, int y, int z) {
		return spot(x, y, z).light;
	}

	public void tick() {
		time++;
		for (Spot s : new ArrayList<Spot>(spots.values()))
			if (s.tile != null && s.tile.canUpdate())
				s.tile.func_70316_g();
		List<List<Integer>> due = new ArrayList<List<Integer>>();
		for (Map.Entry<List<Integer>, Long> e : scheduled.entrySet())
			if (e.getValue() <= time)
				due.add(e.getKey());
		for (List<Integer> k : due) {
			scheduled.remove(k);
			Spot s = spot(k.get(0), k.get(1), k.get(2));
			if (s != null && s.block.field_71990_ca == k.get(3))
				s.block.func_71847_b(this, k.get(0), k.get(1), k.get(2), random);
		}
	}

	@Override
	public TileEntity func_72796_p(int x, int y, int z) {
		Spot s = spot(x, y, z);
		return s == null ? null : s.tile;
	}

	@Override
	public int func_72805_g(int x, int y, int z) {
		return spot(x, y, z).meta;
	}

	/** Schedules the block's update tick, once per spot and block until it is due. */
	public void func_72836_a(int x, int y, int z, int blockId, int delay) {
		List<Integer> k = Arrays.asList(x, y, z, blockId);
		if (!scheduled.containsKey(k))
			scheduled.put(k, time + delay);
	}

	/** On the server, the spot's tile also sends its description packet to the players. */
	public void func_72845_h(int x, int y, int z) {
		rerenders++;
		TileEntity te = func_72796_p(x, y, z);
		if (!field_72995_K && te != null)
			PacketDispatcher.sendPacketToAllPlayers(te.func_70319_e());
	}

	public void func_72969_x(int x, int y, int z) {
		Spot s = spot(x, y, z);
		s.light = s.block.getLightValue(this, x, y, z);
	}
}
