/*
 * Stand-in for the server tools' runner of a runtime's command-line tool: runs the command and
 * gives back what it printed, or null when it could not be run or exited with an error.
 */
package com.ibm.ws.ast.st.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CommandRunner {

	private String[] command;

	public CommandRunner(String[] command) {
		this.command = command;
	}

	public String runCommand() {
		try {
			Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
			InputStream in = process.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n = in.read(buffer); n >= 0; n = in.read(buffer))
				out.write(buffer, 0, n);
			return process.waitFor() == 0 ? out.toString() : null;
		} catch (IOException e) {
			return null;
		} catch (InterruptedException e) {
			return null;
		}
	}
}
