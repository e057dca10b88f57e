/*
 * Loads the mod once through the stub loader. Each test then gets a fresh server and client world,
 * a grid holding 100 AE on the server world, and an empty packet queue. Blocks are placed through
 * their ItemBlock, so the item damage sets the colour as in play. Only the server is ticked;
 * client tiles change only when queued packets are delivered. The tests cover registration,
 * translations, creative listing, icons, colour round trips, grid power, the energy buffer, the
 * info click, client sync and saving.
 */
package net.renvavo.forge.AELights;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.GameRegistry;
import host.Grid;
import host.Loader;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.renvavo.forge.AELights.blocks.ItemBlockLightBlock;
import net.renvavo.forge.AELights.network.AbstractPacket;
import net.renvavo.forge.AELights.network.PacketHandler;
import net.renvavo.forge.AELights.proxy.ClientProxy;
import net.renvavo.forge.AELights.tile.TileEntityTestLight;
import net.renvavo.forge.AELights.tileentity.TileEntityLightBlock;

class AELightsTest {
	World server, client;
	Grid grid;

	@BeforeAll
	static void load() throws Exception {
		Loader.load(AELights.class);
	}

	@BeforeEach
	void worlds() {
		server = new World(false);
		client = new World(true);
		// Every grid stays subscribed on the event bus, so grids from earlier tests still hear
		// load events; their onLoad ignores tiles of other worlds.
		grid = new Grid(server, 100);
		// Without this, packets left by the previous test would be delivered to this test's
		// client.
		PacketDispatcher.sent.clear();
	}

	static ItemBlock item(Block block) {
		return (ItemBlock) Item.itemsList[block.field_71990_ca];
	}

	static void place(World w, Block block, int x, int damage) {
		// The stack damage is the colour, 0 to 15; every placement is at y 0.
		item(block).place(new ItemStack(block.field_71990_ca, 1, damage), w, x, 0, 0);
	}

	TileEntityLightBlock light() {
		return (TileEntityLightBlock) server.func_72796_p(0, 0, 0);
	}

	/**
	 * The client is never ticked here, so its state changes only through delivered packets.
	 */
	void ticks(int n) {
		for (int i = 0; i < n; i++)
			server.tick();
	}

	@Test
	void loadingRegistersTheModParts() {
		assertTrue(AELights.proxy instanceof ClientProxy);
		assertTrue(Loader.channels.get(AbstractPacket.CHANNEL) instanceof PacketHandler);
		assertTrue(item(AELights.LightBlock) instanceof ItemBlockLightBlock);
		assertTrue(item(AELights.TestLight) instanceof ItemBlockLightBlock);
		assertTrue(GameRegistry.tiles.containsValue(TileEntityLightBlock.class));
		assertTrue(GameRegistry.tiles.containsValue(TileEntityTestLight.class));
		assertSame(AELights.ModTab, AELights.LuxDust.tab);
	}

	@Test
	void namesAreTranslated() {
		// The stack id is 0 because the name depends only on damage: 0 gives White and 14 gives
		// Red.
		assertEquals("White Light", item(AELights.LightBlock).func_77628_j(new ItemStack(0, 1, 0)));
		assertEquals("Red Light", item(AELights.TestLight).func_77628_j(new ItemStack(0, 1, 14)));
		assertEquals("Lux Dust", AELights.LuxDust.func_77628_j(new ItemStack(0, 1, 0)));
		assertEquals("AE Lights", StatCollector.func_74838_a("itemGroup." + AELights.ModTab.label));
		// An untranslated key comes back unchanged, so each of the 16 colour keys must differ from
		// its own translation.
		for (int c = 0; c < 16; c++) {
			String key = "aelights.lightblock.color" + c + ".name";
			assertNotEquals(key, StatCollector.func_74838_a(key));
		}
	}

	@Test
	void creativeTabListsSixteenColours() {
		for (Block block : new Block[] { AELights.LightBlock, AELights.TestLight }) {
			List<ItemStack> stacks = new ArrayList<ItemStack>();
			// Each light block must list exactly one stack per colour, in damage order 0 to 15.
			block.func_71879_a(block.field_71990_ca, AELights.ModTab, stacks);
			assertEquals(16, stacks.size());
			for (int c = 0; c < 16; c++)
				assertEquals(c, stacks.get(c).func_77960_j());
		}
		assertEquals(64, AELights.LuxDust.maxStackSize);
	}

	@Test
	void iconsRegisterAndFollowColourAndPower() {
		assertEquals("ae_lights:item.luxdust", AELights.LuxDust.func_77617_a(0).getIconName());
		assertEquals("ae_lights:light.off.15", AELights.TestLight.func_71858_a(0, 15).getIconName());
		place(server, AELights.LightBlock, 0, 7);
		place(server, AELights.TestLight, 1, 12);
		assertEquals("ae_lights:light.on.7", AELights.LightBlock.func_71895_b(server, 0, 0, 0, 0).getIconName());
		assertEquals("ae_lights:light.on.12", AELights.TestLight.func_71895_b(server, 1, 0, 0, 0).getIconName());
		// With the store at 0, the grid links the next tile unpowered, so that tile shows its off
		// icon.
		grid.stored = 0;
		place(server, AELights.TestLight, 2, 4);
		assertEquals("ae_lights:light.off.4", AELights.TestLight.func_71895_b(server, 2, 0, 0, 0).getIconName());
	}

	@Test
	void placedColourComesFromTheItemAndDropsBack() {
		place(server, AELights.LightBlock, 0, 5);
		place(server, AELights.TestLight, 1, 11);
		assertEquals(5, server.func_72805_g(0, 0, 0));
		assertEquals(5, light().getLightColor());
		assertEquals(11, ((TileEntityTestLight) server.func_72796_p(1, 0, 0)).getLightColor());
		ItemStack drop = server.removeBlock(0, 0, 0);
		assertEquals(AELights.LightBlock.field_71990_ca, drop.itemID);
		assertEquals(5, drop.func_77960_j());
	}

	@Test
	void theGridLightsAndRelightsThroughBlockUpdates() {
		place(server, AELights.LightBlock, 0, 1);
		place(server, AELights.TestLight, 1, 2);
		// Active at once, because the grid marks a linked machine ready as soon as it loads.
		assertTrue(light().isMachineActive());
		// The first tick still reads light 0 and the second gives 15, so the light level trails
		// the power state by one tick.
		ticks(1);
		assertEquals(0, server.lightAt(0, 0, 0));
		ticks(1);
		assertEquals(15, server.lightAt(0, 0, 0));
		assertEquals(15, server.lightAt(1, 0, 0));
		assertTrue(server.rerenders > 0);
		// Once the links drop, the test light is dark within two ticks, while the light block
		// stays lit on its buffered energy.
		grid.dropLinks();
		ticks(2);
		assertEquals(0, server.lightAt(1, 0, 0));
		assertEquals(15, server.lightAt(0, 0, 0));
	}

	@Test
	void anEmptyGridLeavesTheLightDark() {
		grid.stored = 0;
		place(server, AELights.LightBlock, 0, 1);
		ticks(2);
		assertFalse(light().isPowered());
		assertEquals(0, light().getEnergy());
		assertEquals(0, server.lightAt(0, 0, 0));
		// With 20 AE in the grid but power forced off on the tile, 22 ticks leave it linked yet
		// with no energy and no light.
		grid.stored = 20;
		place(server, AELights.LightBlock, 1, 1);
		TileEntityLightBlock tile = (TileEntityLightBlock) server.func_72796_p(1, 0, 0);
		tile.setPowerStatus(false);
		ticks(22);
		assertSame(grid, tile.getGrid());
		assertEquals(0, tile.getEnergy());
		assertEquals(0, server.lightAt(1, 0, 0));
	}

	@Test
	void unloadingOrLosingTheGridTurnsPowerOff() {
		place(server, AELights.LightBlock, 0, 1);
		TileEntityLightBlock tile = light();
		assertSame(grid, tile.getGrid());
		// Removing the block unloads its tile; the grid answers by clearing the link, and the tile
		// then reports no power.
		server.removeBlock(0, 0, 0);
		assertNull(tile.getGrid());
		assertFalse(tile.isPowered());
		place(server, AELights.TestLight, 1, 1);
		TileEntityTestLight test = (TileEntityTestLight) server.func_72796_p(1, 0, 0);
		grid.dropLinks();
		assertFalse(test.isMachineActive());
	}

	@Test
	void rechargeAsksOnlyTheShortfallAndARefusalChangesNothing() {
		place(server, AELights.LightBlock, 0, 1);
		// Placing fills the 20 AE buffer at once from the grid: 100 - 20 = 80.
		assertEquals(20.0, light().getEnergy());
		assertEquals(80.0, grid.stored);
		NBTTagCompound nbt = new NBTTagCompound();
		// After loading 12.5 AE, one update asks only for the 7.5 shortfall: 80 - 7.5 = 72.5.
		nbt.func_74780_a("storedEnergy", 12.5);
		light().func_70307_a(nbt);
		light().func_70316_g();
		assertEquals(20.0, light().getEnergy());
		assertEquals(72.5, grid.stored);
		light().func_70307_a(nbt);
		// The grid cannot cover 7.5 with 5 and refuses, so neither the buffer nor the store
		// changes.
		grid.stored = 5;
		light().func_70316_g();
		assertEquals(12.5, light().getEnergy());
		assertEquals(5.0, grid.stored);
	}

	@Test
	void offTheGridTheBufferDrainsAndStaysLitUntilEmpty() {
		place(server, AELights.LightBlock, 0, 1);
		grid.dropLinks();
		// Off the grid each update drains 1 AE: 19 updates take 20 down to 1 and the light is
		// still 15; the 20th update empties it to 0.
		for (int i = 0; i < 19; i++)
			light().func_70316_g();
		assertEquals(1.0, light().getEnergy());
		assertEquals(15, AELights.LightBlock.getLightValue(server, 0, 0, 0));
		light().func_70316_g();
		assertEquals(0, AELights.LightBlock.getLightValue(server, 0, 0, 0));
	}

	@Test
	void infoClickAnswersOnlyAnEmptyHandThatDoesNotSneak() {
		place(server, AELights.LightBlock, 0, 1);
		place(client, AELights.LightBlock, 0, 1);
		EntityPlayer player = new EntityPlayer();
		assertTrue(AELights.LightBlock.func_71903_a(server, 0, 0, 0, player, 0, 0, 0, 0));
		assertEquals(1, player.chat.size());
		assertTrue(player.chat.get(0).contains("Current Stored Energy: 20.0 AE"));
		// The client world answers false; a held item or sneaking also gives false, and the chat
		// stays at one line.
		assertFalse(AELights.LightBlock.func_71903_a(client, 0, 0, 0, player, 0, 0, 0, 0));
		player.field_71071_by.held = new ItemStack(AELights.LuxDust.itemID, 1, 0);
		assertFalse(AELights.LightBlock.func_71903_a(server, 0, 0, 0, player, 0, 0, 0, 0));
		player.field_71071_by.held = null;
		player.sneaking = true;
		assertFalse(AELights.LightBlock.func_71903_a(server, 0, 0, 0, player, 0, 0, 0, 0));
		assertEquals(1, player.chat.size());
	}

	@Test
	void clientTilesFollowTheServer() {
		place(server, AELights.LightBlock, 0, 1);
		place(server, AELights.TestLight, 1, 9);
		place(client, AELights.LightBlock, 0, 1);
		place(client, AELights.TestLight, 1, 0);
		ticks(2);
		// Delivered once after two server ticks, so the client tiles take the last state sent.
		PacketDispatcher.deliverTo(client);
		TileEntityLightBlock light = (TileEntityLightBlock) client.func_72796_p(0, 0, 0);
		TileEntityTestLight test = (TileEntityTestLight) client.func_72796_p(1, 0, 0);
		// The client tile never links to a grid, yet packets make it powered with 20 AE, and the
		// server's colour 9 replaces the client's 0.
		assertNull(light.getGrid());
		assertTrue(light.isPowered());
		assertEquals(20.0, light.getEnergy());
		assertTrue(test.isMachineActive());
		assertEquals(9, test.getLightColor());
	}

	@Test
	void saveKeepsEnergyAndColour() {
		place(server, AELights.LightBlock, 0, 1);
		place(server, AELights.TestLight, 1, 6);
		NBTTagCompound nbt = new NBTTagCompound();
		// One compound receives both tiles' saves; fresh tiles read it back, the light its 20 AE
		// and the test light its colour 6.
		light().func_70310_b(nbt);
		server.func_72796_p(1, 0, 0).func_70310_b(nbt);
		TileEntityLightBlock light = new TileEntityLightBlock();
		light.func_70307_a(nbt);
		TileEntityTestLight test = new TileEntityTestLight();
		test.func_70307_a(nbt);
		assertEquals(20.0, light.getEnergy());
		assertEquals(6, test.getLightColor());
	}

	@Test
	void aTileOfAnotherClassGivesNoLight() {
		place(server, AELights.TestLight, 0, 1);
		// The light value depends on the tile's class: the light block's method gives 0 for a
		// test-light tile.
		assertEquals(15, AELights.TestLight.getLightValue(server, 0, 0, 0));
		assertEquals(0, AELights.LightBlock.getLightValue(server, 0, 0, 0));
	}
}
