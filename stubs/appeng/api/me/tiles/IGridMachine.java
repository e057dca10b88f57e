// Stand-in for the host (Applied Energistics API): a grid tile that draws power and can be made ready.
package appeng.api.me.tiles;

public interface IGridMachine extends IGridTileEntity {
	float getPowerDrainPerTick();

	void setNetworkReady(boolean isReady);

	boolean isMachineActive();
}
