// Stand-in for the host (Minecraft and Forge): a block type; block id N is kept at blocksList[N].
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	public static final Block[] blocksList = new Block[4096];

	public final int field_71990_ca;
	public CreativeTabs tab;
	public String name;
	public float hardness, resistance;
	public int lightValue;

	public Block(int id, Material material) {
		field_71990_ca = id;
		// Takes the slot even if another block already holds that id, whereas Minecraft throws for
		// an occupied slot.
		blocksList[id] = this;
	}

	public Block func_71849_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public Block func_71864_b(String name) {
		this.name = name;
		return this;
	}

	public Block func_71848_c(float hardness) {
		this.hardness = hardness;
		return this;
	}

	public Block func_71894_b(float resistance) {
		this.resistance = resistance;
		return this;
	}

	public Block func_71900_a(float light) {
		lightValue = (int) (15 * light);
		return this;
	}

	/**
	 * Always null here; in Minecraft this returns the block's registered icon.
	 */
	public Icon func_71858_a(int side, int meta) {
		return null;
	}

	public Icon func_71895_b(IBlockAccess world, int x, int y, int z, int side) {
		return func_71858_a(side, world.func_72805_g(x, y, z));
	}

	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		return lightValue;
	}

	public void func_71847_b(World world, int x, int y, int z, Random random) {
	}

	/**
	 * Registers nothing here, whereas Minecraft stores an icon for the block.
	 */
	public void func_94332_a(IconRegister register) {
	}

	public int func_71899_b(int meta) {
		return 0;
	}

	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_71863_a(World world, int x, int y, int z, int neighbourId) {
	}

	public void func_71861_g(World world, int x, int y, int z) {
	}

	public boolean func_71886_c() {
		return true;
	}

	public int func_71857_b() {
		return 0;
	}

	public boolean func_71926_d() {
		return true;
	}

	public void func_71879_a(int id, CreativeTabs tab, List list) {
		list.add(new ItemStack(id, 1, 0));
	}

	public boolean isBlockNormalCube(World world, int x, int y, int z) {
		return true;
	}

	public boolean canCreatureSpawn(EnumCreatureType type, World world, int x, int y, int z) {
		return true;
	}

	public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z, int side) {
		return false;
	}

	public boolean hasTileEntity(int meta) {
		return false;
	}

	public TileEntity createTileEntity(World world, int meta) {
		return null;
	}
}
