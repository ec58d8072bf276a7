/*
 * Checks under Robolectric how CPUAlgo picks a move on a 10-by-6 grid rebuilt before each test:
 * the one cell not held by player 0, a corner of an almost empty board, player 1's cell beside
 * player 0's ball, and that the passed grid is left unchanged.
 */
package calnoto.chainreaction.cpu;

import static org.junit.Assert.*;

import android.graphics.Point;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import calnoto.chainreaction.utils.GridInfo;
import calnoto.chainreaction.utils.Helper;

@RunWith(RobolectricTestRunner.class)
public class CPUAlgoTest {
	private GridInfo[][] grid;

	@Before
	public void emptyBoard() {
		// Helper keeps the rows, columns and current player in static fields, so each test sets
		// them again, and the grid built below must match 10 by 6.
		Helper.ROWS = 10;
		Helper.COLS = 6;
		Helper.CURRENT_PLAYER = 1;
		grid = new GridInfo[10][6];
		for (int i = 0; i < 10; i++)
			for (int j = 0; j < 6; j++)
				grid[i][j] = new GridInfo();
	}

	private void put(int row, int col, int player, int count) {
		grid[row][col].setPlayer(player);
		grid[row][col].setCount(count);
	}

	@Test
	public void neverPlaysOnAHumanCell() {
		for (int i = 0; i < 10; i++)
			for (int j = 0; j < 6; j++)
				put(i, j, 0, 1);
		grid[4][3].reset();
		assertEquals(new Point(4, 3), CPUAlgo.getInstance().getCPUTurn(grid));
	}

	@Test
	public void takesAFreeCornerWhenNoMoveGainsMoreThanOneBall() {
		put(4, 3, 0, 1);
		Point move = CPUAlgo.getInstance().getCPUTurn(grid);
		assertTrue((move.x == 0 || move.x == 9) && (move.y == 0 || move.y == 5));
	}

	@Test
	public void prefersABlastThatTakesHumanBalls() {
		put(0, 0, 1, 1);
		put(0, 1, 0, 1);
		assertEquals(new Point(0, 0), CPUAlgo.getInstance().getCPUTurn(grid));
	}

	@Test
	public void leavesTheBoardItIsGivenUntouched() {
		put(0, 0, 1, 1);
		CPUAlgo.getInstance().getCPUTurn(grid);
		assertEquals(1, grid[0][0].getCount());
		assertEquals(-1, grid[1][0].getPlayer());
	}
}
