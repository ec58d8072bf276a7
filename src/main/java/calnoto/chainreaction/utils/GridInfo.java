package calnoto.chainreaction.utils;

/**
 * One cell of the board: its owner (-1 when empty) and its ball count.
 */
public class GridInfo {
	private int player = -1;
	private int count = 0;

	public GridInfo() {
	}

	public GridInfo(GridInfo other) {
		player = other.player;
		count = other.count;
	}

	public int getPlayer() {
		return player;
	}

	public void setPlayer(int player) {
		this.player = player;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	// back to an empty cell
	public void reset() {
		player = -1;
		count = 0;
	}
}
