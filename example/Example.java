// Plays the host for one short run: loads the mod as FML does, then drives a server world on an ME grid
// and a client world as Minecraft does, printing what the mod's code computes.
import cpw.mods.fml.common.network.PacketDispatcher;
import host.Grid;
import host.Loader;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.renvavo.forge.AELights.AELights;
import net.renvavo.forge.AELights.tileentity.TileEntityLightBlock;

public class Example {
	/**
	 * The server world holds the grid and runs the mod's logic; the client world only gets what
	 * delivered packets carry.
	 */
	static World server = new World(false), client = new World(true);

	public static void main(String[] args) throws Exception {
		Loader.load(AELights.class);
		System.out.println("Loaded AELights: proxy " + AELights.proxy.getClass().getSimpleName()
				+ ", tab \"" + StatCollector.func_74838_a("itemGroup." + AELights.ModTab.label) + "\"");
		// The grid starts with 100 AE and links only tiles that load in the server world.
		Grid grid = new Grid(server, 100);
		System.out.println("ME grid stores " + grid.stored + " AE");

		// The damage picks the colour: 3 for the light block and 9 for the test light.
		ItemStack light = new ItemStack(AELights.LightBlock.field_71990_ca, 1, 3);
		ItemStack test = new ItemStack(AELights.TestLight.field_71990_ca, 1, 9);
		place(light, 0);
		place(test, 2);
		// Three ticks let the light block charge and its light level settle, and each tick passes
		// pending tile packets to the client.
		for (int t = 0; t < 3; t++)
			tick();
		System.out.println("ME grid stores " + grid.stored + " AE after charging the light block");
		show(0);
		show(2);

		EntityPlayer player = new EntityPlayer();
		// An empty, non-sneaking hand on the server gets one info line in chat.
		boolean used = AELights.LightBlock.func_71903_a(server, 0, 64, 0, player, 1, 0, 0, 0);
		System.out.println("Empty-hand click, used " + used + ": " + player.chat);
		player.sneaking = true;
		used = AELights.LightBlock.func_71903_a(server, 0, 64, 0, player, 1, 0, 0, 0);
		System.out.println("Sneaking click, used " + used + ", chat lines " + player.chat.size());

		System.out.println("The grid drops its links");
		// Without the grid, the light block runs on its buffer, which drains each tick until the
		// light goes out.
		grid.dropLinks();
		TileEntityLightBlock tile = (TileEntityLightBlock) server.func_72796_p(0, 64, 0);
		// The loop stops once the light reaches 0, or after 39 ticks at most.
		for (int t = 1; server.lightAt(0, 64, 0) > 0 && t < 40; t++) {
			tick();
			System.out.println("  tick " + t + ": energy " + tile.getEnergy() + ", light " + server.lightAt(0, 64, 0));
		}
		show(0);
		show(2);
	}

	static void tick() {
		server.tick();
		client.tick();
		// Delivery comes after both worlds tick, so packets from this server tick reach the client
		// before its next tick.
		PacketDispatcher.deliverTo(client);
	}

	static void place(ItemStack stack, int x) {
		// The item is found by the stack's id; the cast holds because both light blocks were
		// registered with an ItemBlock class.
		ItemBlock item = (ItemBlock) ItemBlock.itemsList[stack.itemID];
		System.out.println("Placing \"" + item.func_77628_j(stack) + "\" at x=" + x);
		// Placed in both worlds, so each gets its own tile, and only the server's tile joins the
		// grid.
		item.place(stack, server, x, 64, 0);
		item.place(stack, client, x, 64, 0);
	}

	static void show(int x) {
		for (World w : new World[] { server, client }) {
			Block block = w.block(x, 64, 0);
			Object tile = w.func_72796_p(x, 64, 0);
			System.out.println("  " + (w.field_72995_K ? "client" : "server") + " " + block.name
					+ ": colour " + w.func_72805_g(x, 64, 0)
					+ ", light " + block.getLightValue(w, x, 64, 0)
					+ ", icon " + block.func_71895_b(w, x, 64, 0, 1).getIconName()
					+ (tile instanceof TileEntityLightBlock ? ", energy " + ((TileEntityLightBlock) tile).getEnergy() : ""));
		}
	}
}
