/*
 * Scans the working directory for parts, reads each part's MANIFEST.MF and plugin.xml as DOM or
 * Manifest data, and loads every class those descriptors name through the test's own class loader.
 * RULES maps a key of the form point/element@attribute to the type the named class must extend or
 * implement. check(String, String, Element) builds that key for each non-empty attribute listed in
 * CLASS_ATTRIBUTES, fails when no rule matches, and then asserts assignability through
 * check(Class, String, String). The static block fills RULES during class initialization, before
 * any test reads it. The remaining tests match the SIP facet's declared versions against its
 * INSTALL actions, and check the samples' servlet classes and their built archive.
 */
package com.ibm.siptools.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the parts' descriptors as the host does and checks that every class they name is there
 * and is of the type its extension point asks for.
 */
public class DescriptorsTest {

	/** the descriptor editor's point, whose definitions are files of the plug-in */
	private static final String DDE = "com.ibm.xwt.dde.customization";

	/** extension point / element @ attribute -> the type the host casts the class to */
	private static final Map RULES = new HashMap();

	/**
	 * The key joins point, element and attribute as point/element@attribute, the same form
	 * check(String, String, Element) looks up. For example, the editor contributor rule is stored
	 * under org.eclipse.ui.editors/editor@contributorClass. Registering the same key twice keeps
	 * only the last type.
	 */
	private static void rule(String point, String element, String attribute, String type) {
		RULES.put(point + "/" + element + "@" + attribute, type);
	}

	static {
		rule("org.eclipse.ui.newWizards", "wizard", "class", "org.eclipse.ui.INewWizard");
		rule("org.eclipse.ui.importWizards", "wizard", "class", "org.eclipse.ui.IImportWizard");
		rule("org.eclipse.ui.exportWizards", "wizard", "class", "org.eclipse.ui.IExportWizard");
		rule("org.eclipse.ui.popupMenus", "action", "class", "org.eclipse.ui.IActionDelegate");
		rule("org.eclipse.ui.preferencePages", "page", "class", "org.eclipse.ui.IWorkbenchPreferencePage");
		rule("org.eclipse.ui.editors", "editor", "class", "org.eclipse.ui.IEditorPart");
		rule("org.eclipse.ui.editors", "editor", "contributorClass", "org.eclipse.ui.IEditorActionBarContributor");
		rule("org.eclipse.core.runtime.preferences", "initializer", "class",
				"org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer");
		rule("org.eclipse.core.contenttype.contentTypes", "describer", "class", "org.eclipse.core.runtime.content.IContentDescriber");
		rule("org.eclipse.core.resources.natures", "run", "class", "org.eclipse.core.resources.IProjectNature");
		rule("org.eclipse.core.runtime.adapters", "factory", "class", "org.eclipse.core.runtime.IAdapterFactory");
		rule("org.eclipse.emf.ecore.generated_package", "package", "class", "org.eclipse.emf.ecore.EPackage");
		rule("org.eclipse.wst.common.project.facet.core.facets", "delegate", "class",
				"org.eclipse.wst.common.project.facet.core.IDelegate");
		rule("org.eclipse.wst.common.project.facet.core.facets", "config-factory", "class",
				"org.eclipse.wst.common.project.facet.core.IActionConfigFactory");
		rule("org.eclipse.wst.common.emfworkbench.integration.editModel", "editModel", "factoryClass",
				"org.eclipse.wst.common.internal.emfworkbench.integration.IEditModelFactory");
		rule("org.eclipse.wst.common.modulecore.artifactedit", "artifactedit", "class",
				"org.eclipse.wst.common.componentcore.internal.util.IArtifactEditFactory");
		rule("org.eclipse.wst.validation.validatorV2", "validator", "class", "org.eclipse.wst.validation.AbstractValidator");
		rule("com.ibm.wtp.editor.extensions.editorPage", "page", "factory", "com.ibm.wtp.editor.extensions.PageExtensionFactory");
		rule("com.ibm.ws.ast.st.common.core.featurePacks", "featurePack", "class",
				"com.ibm.ws.ast.st.common.core.AbstractWASFeaturePack");
		rule("com.ibm.ws.ast.st.common.ui.runtimeComponentLabelProviders", "labelProvider", "class",
				"com.ibm.ws.ast.st.common.ui.internal.AbstractRuntimeComponentLabelProvider");
		rule("com.ibm.ws.ast.st.common.core.featurePackInstalledValidators", "validator", "class",
				"com.ibm.ws.ast.st.common.core.AbstractFeaturePackInstalledValidator");
		rule("com.ibm.ws.ast.st.common.core.serverStartSetupOperations", "operation", "class",
				"com.ibm.ws.ast.st.common.core.AbstractServerStartSetupOperation");
		rule("com.ibm.etools.project.interchange.generic.importWizards", "sample", "postOperation",
				"com.ibm.ccl.ua.wizards.IOperation");
		rule("com.ibm.gallery.common.galleryEntries", "entry", "action", "com.ibm.gallery.common.wizards.GalleryWizardAction");
		// These three DDE rules cover the element entries of the definition files that plugin.xml
		// points to, because definition() checks each of them with DDE as its point.
		rule(DDE, "element", "validation", "com.ibm.xwt.dde.customization.ICustomNodeValidationObject");
		rule(DDE, "element", "creation", "com.ibm.xwt.dde.customization.ICustomCreationObject");
		rule(DDE, "element", "action", "com.ibm.xwt.dde.customization.IAdvancedCustomizationObject");
	}

	/**
	 * Only attributes with these names are read as class names. An element carrying one of them
	 * under a point/element pair with no RULES entry fails the "has no rule" assertion, so adding
	 * a name here can require new rules.
	 */
	private static final String[] CLASS_ATTRIBUTES = { "class", "factory", "factoryClass", "contributorClass", "postOperation", "action",
			"validation", "creation" };

	/**
	 * Passing false for initialize loads the class without running its static initializers. fail
	 * throws, so the return null only satisfies the compiler.
	 */
	private static Class load(String name) {
		try {
			return Class.forName(name, false, DescriptorsTest.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			fail("missing class " + name);
			return null;
		}
	}

	/**
	 * The expected type is loaded through the same loader, so a missing type also fails the test.
	 * isAssignableFrom holds when named is the type itself, a subclass or an implementation.
	 */
	private static void check(Class named, String typeName, String where) {
		assertTrue(where + ": " + named.getName() + " is not a " + typeName, load(typeName).isAssignableFrom(named));
	}

	/**
	 * Keeps only the entries of the current directory whose names are "00", one digit and an
	 * underscore. "002_siptools" matches, but "010_x" does not. Tests must therefore run from the
	 * directory that holds the parts. listFiles gives no fixed order, so neither does this array.
	 */
	private static File[] parts() {
		File[] parts = new File(".").listFiles();
		List list = new ArrayList();
		for (int i = 0; i < parts.length; i++)
			if (parts[i].getName().matches("00\\d_.*"))
				list.add(parts[i]);
		return (File[]) list.toArray(new File[list.size()]);
	}

	@Test
	public void activatorsAreBundleActivators() throws Exception {
		int activators = 0;
		File[] parts = parts();
		for (int i = 0; i < parts.length; i++) {
			File file = new File(parts[i], "META-INF/MANIFEST.MF");
			// A part without a manifest, such as a plain folder, is skipped here rather than
			// failed.
			if (!file.isFile())
				continue;
			Manifest manifest = new Manifest(new FileInputStream(file));
			assertNotNull(file + " has no symbolic name", manifest.getMainAttributes().getValue("Bundle-SymbolicName"));
			String activator = manifest.getMainAttributes().getValue("Bundle-Activator");
			if (activator != null) {
				// trim removes whitespace around the header value before it is used as a class
				// name.
				check(load(activator.trim()), "org.osgi.framework.BundleActivator", file.getPath());
				activators++;
			}
		}
		// The count is exact, so adding or removing an activator in any part fails this test until
		// the number is changed.
		assertEquals(4, activators);
	}

	@Test
	public void everyClassAPluginXmlNamesFitsItsExtensionPoint() throws Exception {
		int checked = 0;
		File[] parts = parts();
		for (int i = 0; i < parts.length; i++) {
			File file = new File(parts[i], "plugin.xml");
			if (!file.isFile())
				continue;
			// Unlike the activator test, a plugin.xml without a manifest beside it is an error
			// here.
			assertTrue(file + " has no MANIFEST.MF", new File(parts[i], "META-INF/MANIFEST.MF").isFile());
			NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
					.getElementsByTagName("extension");
			for (int e = 0; e < extensions.getLength(); e++) {
				Element extension = (Element) extensions.item(e);
				// Matching "*" returns every descendant at any depth, in document order. Nested
				// elements are therefore checked as well, each keyed by its own tag name under the
				// enclosing extension's point.
				NodeList elements = extension.getElementsByTagName("*");
				for (int k = 0; k < elements.getLength(); k++) {
					checked += check(file.getPath(), extension.getAttribute("point"), (Element) elements.item(k));
					// Each descendant of a DDE extension names a definition file, resolved against
					// the part's directory. The element entries of that file are checked and
					// counted too.
					if (extension.getAttribute("point").equals(DDE))
						checked += definition(new File(parts[i], ((Element) elements.item(k)).getAttribute("file")));
				}
			}
		}
		// The lower bound keeps the test from passing vacuously when parts() finds no directories
		// or no class attributes are seen.
		assertTrue(checked > 40);
	}

	/**
	 * Checks every element named "element", at any depth of the definition file, against the DDE
	 * rules, and returns how many class attributes were checked.
	 */
	private int definition(File file) throws Exception {
		NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName("element");
		int checked = 0;
		for (int i = 0; i < elements.getLength(); i++)
			checked += check(file.getPath(), DDE, (Element) elements.item(i));
		return checked;
	}

	/**
	 * DOM's getAttribute returns an empty string for an absent attribute, which is why absence is
	 * tested by length. The method returns the number of class attributes checked on this one
	 * element, and 0 when it has none.
	 */
	private int check(String file, String point, Element element) {
		int checked = 0;
		for (int a = 0; a < CLASS_ATTRIBUTES.length; a++) {
			String value = element.getAttribute(CLASS_ATTRIBUTES[a]);
			if (value.length() == 0)
				continue;
			// The file path leads the message, so a failure points at the descriptor that named
			// the class.
			String where = file + " " + point + "/" + element.getTagName() + "@" + CLASS_ATTRIBUTES[a];
			String type = (String) RULES.get(point + "/" + element.getTagName() + "@" + CLASS_ATTRIBUTES[a]);
			assertNotNull(where + " has no rule", type);
			check(load(value), type, where);
			checked++;
		}
		return checked;
	}

	/**
	 * As the facet core reads them: an action is INSTALL, UNINSTALL or VERSION_CHANGE; every SIP
	 * facet version, the default one among them, has an INSTALL action; the natures that the
	 * install delegates add are declared.
	 */
	@Test
	public void everySipFacetVersionCanBeInstalled() throws Exception {
		// versions collects the SIP facet versions that are declared, installable collects those
		// covered by INSTALL actions, and natures collects qualified nature ids.
		Set versions = new HashSet(), installable = new HashSet(), natures = new HashSet();
		String defaultVersion = null;
		File[] parts = parts();
		for (int i = 0; i < parts.length; i++) {
			File file = new File(parts[i], "plugin.xml");
			if (!file.isFile())
				continue;
			// A manifest beside the plugin.xml is required here. The symbolic name may carry
			// directives after a semicolon, and split keeps only the name before the first one.
			String bundle = new Manifest(new FileInputStream(new File(parts[i], "META-INF/MANIFEST.MF"))).getMainAttributes()
					.getValue("Bundle-SymbolicName").split(";")[0];
			NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName("*");
			for (int k = 0; k < elements.getLength(); k++) {
				Element element = (Element) elements.item(k);
				String tag = element.getTagName(), version = element.getAttribute("version");
				// A nature id without a dot is taken as relative to the bundle. For example, id
				// SIPNature in bundle com.ibm.siptools becomes com.ibm.siptools.SIPNature, while
				// dotted ids are kept as they are.
				if (tag.equals("extension") && element.getAttribute("point").equals("org.eclipse.core.resources.natures")) {
					String id = element.getAttribute("id");
					natures.add(id.indexOf('.') < 0 ? bundle + "." + id : id);
				}
				// The parent must be the facet element whose id is jsr116.sip. If several match,
				// the last default-version read wins.
				if (tag.equals("default-version") && ((Element) element.getParentNode()).getAttribute("id").equals("jsr116.sip"))
					defaultVersion = version;
				// Natures and the default version are handled above this filter, because their
				// elements carry no facet attribute.
				if (!element.getAttribute("facet").equals("jsr116.sip"))
					continue;
				if (tag.equals("project-facet-version"))
					versions.add(version);
				if (tag.equals("action"))
					assertTrue(element.getAttribute("type"), element.getAttribute("type").matches("INSTALL|UNINSTALL|VERSION_CHANGE"));
				// An action's version attribute may list several versions separated by commas.
				// "1.0,1.1" adds both entries, and the pieces are not trimmed.
				if (tag.equals("action") && element.getAttribute("type").equals("INSTALL"))
					installable.addAll(Arrays.asList(version.split(",")));
			}
		}
		// Set equality means every declared version has an INSTALL action, and no INSTALL action
		// names an undeclared version.
		assertEquals(versions, installable);
		// If no default-version was found, defaultVersion stays null, the message is null, and
		// contains(null) is false.
		assertTrue(defaultVersion, versions.contains(defaultVersion));
		assertTrue(natures.toString(), natures.contains("com.ibm.siptools.SIPNature") && natures.contains("com.ibm.siptools.v11.SIPNature"));
	}

	@Test
	public void theSampleApplicationsDescriptorsNameItsServlets() throws Exception {
		// Each pair gives a descriptor file and the type that its single servlet-class must
		// extend.
		String[][] descriptors = { { "sip.xml", "javax.servlet.sip.SipServlet" }, { "web.xml", "javax.servlet.http.HttpServlet" } };
		for (int i = 0; i < descriptors.length; i++) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// This parser feature stops the external DTD named in a DOCTYPE from being fetched, so
			// parsing does not depend on reaching it.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			NodeList classes = factory.newDocumentBuilder().parse(new File("006_samples/WebContent/WEB-INF/" + descriptors[i][0]))
					.getElementsByTagName("servlet-class");
			// Exactly one servlet-class per descriptor is expected; item(0) below relies on that.
			assertEquals(1, classes.getLength());
			check(load(classes.item(0).getTextContent().trim()), descriptors[i][1], descriptors[i][0]);
		}
	}

	@Test
	public void theThirdPartyCallControlSampleIsBuiltWhereItsGalleryEntryImportsIt() throws Exception {
		// If several sample elements carry the id ThirdPartyCCSample, the archive of the last one
		// is used.
		NodeList samples = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("005_samples/plugin.xml"))
				.getElementsByTagName("sample");
		String archive = null;
		for (int i = 0; i < samples.getLength(); i++)
			if (((Element) samples.item(i)).getAttribute("id").equals("ThirdPartyCCSample"))
				archive = ((Element) samples.item(i)).getAttribute("archive");
		// the plug-in's entry, from the build output
		InputStream in = getClass().getClassLoader().getResourceAsStream(archive);
		// The archive is looked up as a class-path resource, so the build output holding it must
		// be on the test class path.
		assertNotNull(archive + " is not built", in);
		ZipInputStream zip = new ZipInputStream(in);
		List names = new ArrayList();
		// Only entry names are collected; entry contents are never read.
		for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry())
			names.add(entry.getName());
		zip.close();
		// The expected path starts with the sample's own top-level folder inside the archive.
		assertTrue(names.toString(), names.contains("ThirdPartyCCSample/WebContent/WEB-INF/sip.xml"));
	}
}
