// Stand-in for the host (Applied Energistics API): what the grid events tell of a tile.
package appeng.api.events;

import appeng.api.WorldCoord;
import appeng.api.me.tiles.IGridTileEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.Event;

public abstract class GridTileEvent extends Event {
	public final IGridTileEntity te;
	public final World world;
	public final WorldCoord coord;

	GridTileEvent(IGridTileEntity te, World world, WorldCoord coord) {
		this.te = te;
		this.world = world;
		this.coord = coord;
	}
}
