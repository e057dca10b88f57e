// Stand-in for the host (Applied Energistics API): a block position.
package appeng.api;

public class WorldCoord {
	public final int x, y, z;

	public WorldCoord(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
