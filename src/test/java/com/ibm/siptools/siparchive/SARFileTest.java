/*
 * Builds small zip files in a per-test temporary folder and opens them with the SIP archive
 * factory, after Host starts the 002_siptools part once for the class. One test saves an opened
 * archive and reopens the copy to see that its library and plain files survive. The other test
 * shows that opening fails for an archive without WEB-INF/sip.xml.
 */
package com.ibm.siptools.siparchive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.siptools.example.Host;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Opens .sar archives through the SIP archive factory, as the SAR import wizard does, and saves
 * them as the SAR export does.
 */
public class SARFileTest {

	/**
	 * Each test method gets a fresh folder, which is deleted after the test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startPlugin() throws Exception {
		Host.start("002_siptools");
	}

	/**
	 * Entries are written in the given order. An entry whose name ends in sip.xml receives the
	 * test's sip.xml resource, and every other entry holds a single byte of value 1.
	 */
	private File archive(String name, String[] entries) throws Exception {
		File file = tmp.newFile(name);
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file));
		for (int i = 0; i < entries.length; i++) {
			zip.putNextEntry(new ZipEntry(entries[i]));
			if (entries[i].endsWith("sip.xml"))
				copy(zip);
			else
				zip.write(1);
			zip.closeEntry();
		}
		zip.close();
		return file;
	}

	private void copy(ZipOutputStream zip) throws Exception {
		byte[] data = new byte[8192];
		java.io.InputStream in = getClass().getResourceAsStream("/com/ibm/siptools/sipmodel/sip.xml");
		// read returns -1 at end of stream, which stops the loop.
		for (int n; (n = in.read(data)) > 0;)
			zip.write(data, 0, n);
		in.close();
	}

	private SARFile open(File file) throws OpenFailureException {
		return SiparchivePackage.eINSTANCE.getSiparchiveFactory().openSARFile(new ArchiveOptions(), file.getAbsolutePath());
	}

	@Test
	public void librariesAreKeptWhenTheSarIsSaved() throws Exception {
		SARFile sar = open(archive("demo.sar", new String[] { "WEB-INF/sip.xml", "WEB-INF/lib/util.jar",
				"WEB-INF/lib/notes.txt", "WEB-INF/classes/demo/ProxyServlet.class" }));
		assertEquals(1, sar.getLibArchives().size());
		File saved = new File(tmp.getRoot(), "saved.sar");
		// The copy is written to a new path and the opened SARFile is not reopened, so the
		// reopened archive below comes only from the saved file.
		sar.saveAsNoReopen(saved.getAbsolutePath());
		SARFile again = open(saved);
		assertEquals(1, again.getLibArchives().size());
		assertTrue(again.containsFile("WEB-INF/lib/notes.txt"));
	}

	@Test
	public void anArchiveWithoutSipXmlIsNotASar() throws Exception {
		try {
			open(archive("web.war", new String[] { "WEB-INF/web.xml" }));
			// This line is reached only if open returns normally; the expected
			// OpenFailureException skips it.
			fail("opened an archive without WEB-INF/sip.xml");
		} catch (OpenFailureException expected) {
		}
	}
}
