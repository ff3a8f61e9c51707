/*
 * Checks that CEAFeaturePack.augmentProfile runs the runtime's bin/augmentProfile and maps its
 * exit code to the status severity: OK for 0 and ERROR for 1. augment writes a shell script that
 * echoes its first two arguments, the profile name and the CEA template path, which then appear as
 * the OK status's message.
 */
package com.ibm.siptools.common.plugin;

import static org.junit.Assert.assertEquals;

import com.ibm.siptools.example.Host;
import com.ibm.ws.ast.st.core.model.AugmentProfileInfo;

import java.io.File;
import java.io.FileWriter;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A server profile augmented with the CEA template through the runtime's profile tool: the status
 * follows the tool's exit code.
 */
public class CEAFeaturePackTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private IStatus augment(int exitCode) throws Exception {
		// Each exit code gets its own runtime folder. The runtime root passed on is the folder two
		// levels above the script.
		File tool = new File(tmp.newFolder("runtime" + exitCode, "bin"), "augmentProfile");
		FileWriter out = new FileWriter(tool);
		out.write("#!/bin/sh\necho \"$1 $2\"\nexit " + exitCode + "\n");
		out.close();
		tool.setExecutable(true);
		return new CEAFeaturePack().augmentProfile(new AugmentProfileInfo(new Path(tool.getParentFile().getParent()), "AppSrv01"), null);
	}

	@Test
	public void aFailedProfileToolGivesAnError() throws Exception {
		Host.start("001_siptools");
		IStatus done = augment(0);
		assertEquals(IStatus.OK, done.getSeverity());
		assertEquals("AppSrv01 " + tmp.getRoot() + "/runtime0/profileTemplates/CEA/default.ceafep\n", done.getMessage());
		assertEquals(IStatus.ERROR, augment(1).getSeverity());
	}
}
