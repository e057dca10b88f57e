// Stand-in for the host (FML): registers blocks with their item class, and tile classes by name.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public static final Map<String, Class<? extends TileEntity>> tiles = new HashMap<String, Class<? extends TileEntity>>();

	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		try {
			// The item id is the block id minus 256, as in FML; the name is used only in the error
			// message, whereas FML also records it as the block's name.
			itemClass.getConstructor(int.class).newInstance(block.field_71990_ca - 256);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create the item of " + name, e);
		}
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String name) {
		tiles.put(name, tileClass);
	}
}
