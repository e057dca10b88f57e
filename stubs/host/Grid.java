// Stand-in for the host (Applied Energistics): an ME grid with a stored amount of energy. It links the
// tiles of its world that load (grid, ready, powered while it has energy), unlinks those that unload,
// and pays useMEEnergy from its store or refuses.
package host;

import java.util.ArrayList;
import java.util.List;

import appeng.api.events.GridTileLoadEvent;
import appeng.api.events.GridTileUnloadEvent;
import appeng.api.me.tiles.IGridMachine;
import appeng.api.me.tiles.IGridTileEntity;
import appeng.api.me.util.IGridInterface;
import com.google.common.eventbus.Subscribe;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class Grid implements IGridInterface {
	public double stored;
	private final World world;
	private final List<IGridTileEntity> links = new ArrayList<IGridTileEntity>();

	public Grid(World world, double stored) {
		this.world = world;
		this.stored = stored;
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Subscribe
	public void onLoad(GridTileLoadEvent event) {
		if (event.world != world)
			return;
		links.add(event.te);
		event.te.setGrid(this);
		if (event.te instanceof IGridMachine)
			((IGridMachine) event.te).setNetworkReady(true);
		event.te.setPowerStatus(stored > 0);
	}

	@Subscribe
	public void onUnload(GridTileUnloadEvent event) {
		if (links.remove(event.te))
			event.te.setGrid(null);
	}

	/** As when the network's cable is cut: every linked tile loses the grid. */
	public void dropLinks() {
		for (IGridTileEntity te : links)
			te.setGrid(null);
		links.clear();
	}

	@Override
	public boolean useMEEnergy(float amount, String why) {
		if (amount > stored)
			return false;
		stored -= amount;
		return true;
	}
}
