/*
 * Stand-in for the server tools' SampleRuntimeLocator: finds the server runtime that samples are
 * targeted to, among the runtimes defined in the workspace (Web Tools server core).
 */
package com.ibm.ws.ast.st.core;

import org.eclipse.wst.server.core.IRuntime;
import org.eclipse.wst.server.core.IRuntimeType;
import org.eclipse.wst.server.core.ServerCore;

public class SampleRuntimeLocator {

	/** The first defined runtime of the type that is not a stub, or null if there is none. */
	public static IRuntime getTargetRuntime(IRuntimeType type) {
		if (type == null) {
			return null;
		}
		IRuntime[] runtimes = ServerCore.getRuntimes();
		for (int i = 0; i < runtimes.length; i++) {
			if (type.equals(runtimes[i].getRuntimeType()) && !runtimes[i].isStub()) {
				return runtimes[i];
			}
		}
		return null;
	}
}
