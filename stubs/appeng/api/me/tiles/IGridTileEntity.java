// Stand-in for the host (Applied Energistics API): a tile that an ME grid links.
package appeng.api.me.tiles;

import appeng.api.WorldCoord;
import appeng.api.me.util.IGridInterface;
import net.minecraft.world.World;

public interface IGridTileEntity {
	WorldCoord getLocation();

	boolean isValid();

	void setPowerStatus(boolean hasPower);

	boolean isPowered();

	IGridInterface getGrid();

	void setGrid(IGridInterface grid);

	World getWorld();
}
