/*
 * Chooses the CPU's next cell in a chain-reaction board game by simulating each candidate move.
 * getCPUTurn snapshots the board into safeGridInfo. For every cell the human does not own, it
 * rebuilds the working grid from that snapshot, drops one ball with recursive blasts, and sums the
 * balls per player. Each result goes into a MultiMap keyed by the CPU total minus the human total.
 * getFinalPos then takes a random move among the highest key, and swaps it for a random empty
 * corner when that move gains at most one CPU ball. The singleton holds this state, so each call
 * overwrites it.
 */
package calnoto.chainreaction.cpu;

import android.graphics.Point;
import android.util.Log;

import com.obralin.MultiMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import calnoto.chainreaction.utils.GridInfo;
import calnoto.chainreaction.utils.Helper;

public class CPUAlgo {

	private static final int CPU_PLAYER = 1;
	private static final int HUMAN_PLAYER = 0;

	/**
	 * Set when a simulation throws an Error. It stops the remaining blasts and every later trial
	 * in the same getCPUTurn call, and is cleared only at the start of the next call.
	 */
	private boolean isDone;
	private GridInfo[][] gridInfo;
	private GridInfo[][] safeGridInfo;
	private MultiMap<Integer, GridStatus> statusList;

	private final static CPUAlgo INSTANCE = new CPUAlgo();

	private CPUAlgo() {
	}

	public static CPUAlgo getInstance() {
		return INSTANCE;
	}

	public Point getCPUTurn(GridInfo[][] gridInfo) {
		setSafeGridInfo(gridInfo);

		isDone = false;

		statusList = new MultiMap<Integer, GridStatus>();

		for (int i = 0; i < Helper.ROWS; i++) {
			if (isDone) {
				Log.e("COUNT_ALGO", "Outer Loop Won");
				break;
			}
			for (int j = 0; j < Helper.COLS; j++) {
				if (isDone) {
					Log.e("COUNT_ALGO", "Inner Loop Won");
					break;
				}
				GridInfo grid = gridInfo[i][j];
				// put ball only in valid spaces i.e. not in human's sites
				if (grid.getPlayer() != HUMAN_PLAYER) {
					GridStatus status = getStatusAt(i, j);
					statusList.put(status.getDifferance(), status);
				}
			}
		}

		return getFinalPos();
	}

	private Point getFinalPos() {
		GridStatus finalStatus = getBestStatus();
		Point finalPos = finalStatus.getPos();

		// Corners are used only when they are empty; with no empty corner the best simulated move
		// is kept. Point x holds the row and y the column, as in getStatusAt.
		if (!isIncreament(finalStatus)) {
			// put in corner
			List<Point> corners = new ArrayList<Point>();
			if (gridInfo[0][0].getCount() == 0)
				corners.add(new Point(0, 0));
			if (gridInfo[0][Helper.COLS - 1].getCount() == 0)
				corners.add(new Point(0, Helper.COLS - 1));
			if (gridInfo[Helper.ROWS - 1][0].getCount() == 0)
				corners.add(new Point(Helper.ROWS - 1, 0));
			if (gridInfo[Helper.ROWS - 1][Helper.COLS - 1].getCount() == 0)
				corners
						.add(new Point(Helper.ROWS - 1, Helper.COLS - 1));
			if (corners.size() > 0) {
				Collections.shuffle(corners);
				finalPos = corners.get(0);
			}
				
		} 

		return finalPos;
	}

	private GridStatus getBestStatus() {
		List<Integer> keys = statusList.getKeyList();
		// Keys are sorted ascending, so the last one is the largest CPU-minus-human difference.
		// Shuffling lets equal moves be picked at random.
		Collections.sort(keys);
		List<GridStatus> bestStatus = statusList.get(keys
				.get(keys.size() - 1));
		Collections.shuffle(bestStatus);

		return bestStatus.get(0);
	}

	private boolean isIncreament(GridStatus finalStatus) {
		setGridInfo(safeGridInfo);
		int oldCPUCount = getPlayersCount(gridInfo).getCPUCount();
		int newCPUCount = finalStatus.getCPUCount();
		
		// A plain drop raises the CPU total by one, so only moves that also gain balls through
		// blasts pass. For example, 5 CPU balls before and 8 after gives 3, and the move is kept.
		return newCPUCount-oldCPUCount > 1;
	}

	public void setGridInfo(GridInfo[][] gridInfo) {
		this.gridInfo = copyArray(gridInfo);
	}

	public void setSafeGridInfo(GridInfo[][] safeGridInfo) {
		// get safe copy
		this.safeGridInfo = copyArray(safeGridInfo);
	}

	public void setLastInput(Point lastInput) {

	}

	private PlayerCount getPlayersCount(GridInfo[][] gridInfo) {
		int human = 0, cpu = 0;
		for (GridInfo[] gridRow : gridInfo) {
			for (GridInfo gridCol : gridRow) {
				if (gridCol.getPlayer() == HUMAN_PLAYER) {
					human += gridCol.getCount();
				} else if (gridCol.getPlayer() == CPU_PLAYER) {
					cpu += gridCol.getCount();
				}
			}
		}
		return new PlayerCount(human, cpu);
	}

	// deep copy of double dimension array
	public static GridInfo[][] copyArray(GridInfo[][] source) {

		// The destination is sized from Helper.ROWS and Helper.COLS, not from the source.
		GridInfo[][] dest = new GridInfo[Helper.ROWS][Helper.COLS];

		for (int i = 0; i < Helper.ROWS; i++) {
			for (int j = 0; j < Helper.COLS; j++) {
				dest[i][j] = new GridInfo(source[i][j]);
			}
		}

		return dest;
	}

	private GridStatus getStatusAt(int row, int col) {
		// Each trial starts from the snapshot, so changes from the previous simulated move never
		// carry over.
		setGridInfo(safeGridInfo);
		Point pos = new Point(row, col);
		PlayerCount count = getPlayersCount(getNewGridInfo(row, col));

		return new GridStatus(count, pos);
	}

	private GridInfo[][] getNewGridInfo(int row, int col) {
		putBallAt(row, col);
		return gridInfo;
	}

	private void putBallAt(int i, int j) {
		if (isDone) {
			Log.e("COUNT_ALGO", "putBall Entry isDone");
			return;
		}
		try {
			int count = getCount(i, j) + 1;
			// A cell blasts when it would exceed its limit. For a corner with limit 1, the second
			// ball resets it and sends one ball to each of its two neighbours.
			if (count > getLimit(i, j)) {
				setEmpty(i, j);
				blastAt(i, j);
			} else {
				setCount(i, j, count);
				setPlayer(i, j);
			}
		} catch (Error error) {
			// deep chain reactions may overflow the stack
			isDone = true;
			Log.e("COUNT_ALGO", "Error");
		}
	}

	// Get count
	private int getCount(int i, int j) {
		return gridInfo[i][j].getCount();
	}

	// Get limit of the cell; edges and corners hold fewer balls
	private int getLimit(int i, int j) {
		// The limit is the neighbour count minus one: 1 for corners, 2 for edges and 3 inside. So
		// a blast hands out exactly the limit plus the ball just dropped.
		int limit = 3;
		if (i == 0 || i == Helper.ROWS - 1) {
			limit -= 1;
		}
		if (j == 0 || j == Helper.COLS - 1) {
			limit -= 1;
		}

		return limit;
	}

	// empty the cell
	private void setEmpty(int i, int j) {
		gridInfo[i][j].reset();
	}

	// Blasts the cell and puts a ball in each neighbouring cell.
	protected void blastAt(int i, int j) {
		// Neighbours are filled up, down, left, then right. Each call can recurse back through
		// putBallAt, so long chains grow the stack.
		if (isDone)
			return;

		if (i > 0)
			putBallAt(i - 1, j);

		if (i < Helper.ROWS - 1)
			putBallAt(i + 1, j);

		if (j > 0)
			putBallAt(i, j - 1);

		if (j < Helper.COLS - 1)
			putBallAt(i, j + 1);
	}

	// set count
	private void setCount(int i, int j, int count) {
		gridInfo[i][j].setCount(count);
	}

	// set current player
	private void setPlayer(int i, int j) {
		// The owner is taken from Helper.CURRENT_PLAYER, not from CPU_PLAYER.
		gridInfo[i][j].setPlayer(Helper.CURRENT_PLAYER);
	}

}
