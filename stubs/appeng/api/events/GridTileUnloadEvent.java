// Stand-in for the host (Applied Energistics API): a tile leaves the grid.
package appeng.api.events;

import appeng.api.WorldCoord;
import appeng.api.me.tiles.IGridTileEntity;
import net.minecraft.world.World;

public class GridTileUnloadEvent extends GridTileEvent {
	public GridTileUnloadEvent(IGridTileEntity te, World world, WorldCoord coord) {
		super(te, world, coord);
	}
}
