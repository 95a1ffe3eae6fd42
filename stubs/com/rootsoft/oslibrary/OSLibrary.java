// Stand-in for the OSLibrary (rootsoft): the process id and killing a process through android.os.Process.
package com.rootsoft.oslibrary;

public class OSLibrary {
	public int myPid() {
		return android.os.Process.myPid();
	}

	public void killProcess(int pid) {
		android.os.Process.killProcess(pid);
	}
}
