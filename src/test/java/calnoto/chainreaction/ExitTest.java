/*
 * NO must close the quit dialog, and YES must end the process with status 0.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import java.security.Permission;

import org.junit.Test;

import calnoto.chainreaction.scenes.ConfirmQuitScene;

public class ExitTest extends GameDriver {
	@Test
	@SuppressWarnings("removal")
	public void noClosesTheDialogAndYesEndsTheProcess() {
		launchToMenu(false);
		tap(EXIT);
		assertTrue(scene().getChildScene() instanceof ConfirmQuitScene);
		pass(1);
		tap(510, 745); // NO
		assertFalse(scene().hasChildScene());

		tap(EXIT);
		pass(1);
		// This security manager turns System.exit into a SecurityException carrying the status, so
		// the test keeps running; the empty checkPermission lets every other permission through.
		System.setSecurityManager(new SecurityManager() {
			@Override public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override public void checkPermission(Permission perm) {
			}
		});
		try {
			tap(210, 745); // YES
			fail("the process did not end");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}
}
