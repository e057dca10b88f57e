// Stand-in for the host (Applied Energistics API): a tile asks to join the grid.
package appeng.api.events;

import appeng.api.WorldCoord;
import appeng.api.me.tiles.IGridTileEntity;
import net.minecraft.world.World;

public class GridTileLoadEvent extends GridTileEvent {
	public GridTileLoadEvent(IGridTileEntity te, World world, WorldCoord coord) {
		super(te, world, coord);
	}
}
