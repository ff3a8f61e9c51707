package com.ibm.siptools.common.plugin;

import static org.junit.Assert.assertEquals;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;
import org.junit.Test;

/**
 * The Ant log kept for the tools: errors (twice), warnings and info, without debug output and
 * without the event's source label.
 */
public class AntBuildLoggerTest {

	@Test
	public void keepsInfoAndMoreSevere() {
		AntBuildLogger logger = new AntBuildLogger();
		Project project = new Project();
		project.addBuildListener(logger);
		Target target = new Target();
		target.setName("dist");
		target.setProject(project);
		project.log("built", Project.MSG_INFO);
		project.log("details", Project.MSG_DEBUG);
		project.log(target, "missing jar", Project.MSG_WARN);
		project.log("failed", Project.MSG_ERR);
		String nl = System.getProperty("line.separator");
		// Each kept message is preceded by a line separator. The warning carries the target name
		// as "dist. ", the error appears twice and the debug line never appears.
		assertEquals(nl + "built" + nl + "dist. missing jar" + nl + "failed" + nl + "failed", logger.getLog());
	}
}
