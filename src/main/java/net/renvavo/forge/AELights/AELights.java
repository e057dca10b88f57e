/*
 * Registers the mod with FML in two stages. Pre-init creates the creative tab, both light blocks
 * with the item class that carries colour in the damage, the dust item, and both tile classes.
 * Init lets the side's proxy register renderers, then loads the language files. LightBlock,
 * TestLight, LuxDust and ModTab stay null until preInit has run, so nothing may read them before
 * the loader calls it.
 */
package net.renvavo.forge.AELights;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.GameRegistry;

import net.renvavo.forge.AELights.blocks.BlockLightBlock;
import net.renvavo.forge.AELights.blocks.BlockTestLight;
import net.renvavo.forge.AELights.blocks.ItemBlockLightBlock;
import net.renvavo.forge.AELights.items.ItemLuxDust;
import net.renvavo.forge.AELights.localization.LocalizationHandler;
import net.renvavo.forge.AELights.network.AbstractPacket;
import net.renvavo.forge.AELights.network.PacketHandler;
import net.renvavo.forge.AELights.proxy.CommonProxy;
import net.renvavo.forge.AELights.tile.TileEntityTestLight;
import net.renvavo.forge.AELights.tileentity.TileEntityLightBlock;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

@Mod(modid = "AELights", name = "AELights", version = "1.0")
@NetworkMod(channels = { AbstractPacket.CHANNEL }, packetHandler = PacketHandler.class)
public class AELights {
	// The loader sets this field to an instance of one of the two named classes, chosen by side;
	// the test loader always picks clientSide.
	@SidedProxy(clientSide = "net.renvavo.forge.AELights.proxy.ClientProxy", serverSide = "net.renvavo.forge.AELights.proxy.CommonProxy")
	public static CommonProxy proxy;

	public static CreativeTabs ModTab;

	/**
	 * AE power that each light asks of its grid per tick.
	 */
	public static float LightBlockPowerDraw = 1.0f;

	public static int LightBlockID = 2450;
	public static int TestLightID = 2451;
	public static int LuxDustID = 5450;

	public static Block LightBlock;
	public static Block TestLight;
	public static Item LuxDust;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Created before the blocks and the item; the tests expect LuxDust to carry this same tab.
		// The label prefixed with itemGroup. is the language key that translates to AE Lights.
		ModTab = new CreativeTabs("AELights");

		// Each block is registered with ItemBlockLightBlock, so the colour rides on the item damage.
		LightBlock = new BlockLightBlock(LightBlockID);
		GameRegistry.registerBlock(LightBlock, ItemBlockLightBlock.class, "block.lightblock");
		TestLight = new BlockTestLight(TestLightID);
		GameRegistry.registerBlock(TestLight, ItemBlockLightBlock.class, "block.testlight");
		// LuxDust gets no GameRegistry call here, yet the tests find it in itemsList and on
		// ModTab.
		LuxDust = new ItemLuxDust(LuxDustID);

		// Each name is the key the tile class is filed under in the registry, so it must differ
		// from every other tile name.
		GameRegistry.registerTileEntity(TileEntityLightBlock.class, "aelights.lightblock");
		GameRegistry.registerTileEntity(TileEntityTestLight.class, "aelights.testlight");
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// On the server proxy this call does nothing.
		proxy.RegisterRenderes();
		// Runs in init, after every block and item from preInit exists; the loader registers icons
		// only after this.
		LocalizationHandler.loadLanguages();
	}
}
