// Stand-in for the host (FML's loader, client side): creates the @Mod class, fills its @SidedProxy fields,
// registers its @NetworkMod packet handler, calls its event handlers (pre-init, then init) and then
// registers the icons of every block and item, as the client does.
package host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;

public class Loader {
	public static final Map<String, IPacketHandler> channels = new HashMap<String, IPacketHandler>();

	public static Object load(Class<?> modClass) throws ReflectiveOperationException {
		Object mod = modClass.getConstructor().newInstance();
		for (Field f : modClass.getFields()) {
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null)
				f.set(mod, Class.forName(proxy.clientSide()).getConstructor().newInstance());
		}
		NetworkMod network = modClass.getAnnotation(NetworkMod.class);
		IPacketHandler handler = network.packetHandler().getConstructor().newInstance();
		for (String channel : network.channels())
			channels.put(channel, handler);
		for (Object event : new Object[] { new FMLPreInitializationEvent(), new FMLInitializationEvent() })
			for (Method m : modClass.getMethods())
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(mod, event);
		IconRegister blocks = new IconRegister("blocks"), items = new IconRegister("items");
		for (Block b : Block.blocksList)
			if (b != null)
				b.func_94332_a(blocks);
		for (Item i : Item.itemsList)
			if (i != null)
				i.func_94581_a(items);
		return mod;
	}
}
