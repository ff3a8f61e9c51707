package com.ibm.siptools.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.siptools.datamodel.AddSIPServletDataModelProvider;
import com.ibm.siptools.datamodel.CreateSIPServletTemplateModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Map;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.eclipse.emf.codegen.jet.JETCompiler;
import org.eclipse.emf.codegen.jet.JETException;
import org.eclipse.emf.codegen.jet.JETMark;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.junit.Test;

/**
 * The servlet class that NewSIPServletClassOperation generates from the plug-in's JET template.
 * The operation hands the template to the Web Tools JET emitter, which needs a running workspace;
 * here the template goes through the same EMF JET compiler that emitter uses, and the template
 * class it yields is compiled and run on the template model, as the emitter does.
 */
public class NewSIPServletClassOperationTest {

	@Test
	public void templateWritesTheServletWithTheChosenMethods() throws Exception {
		AddSIPServletDataModelProvider provider = new AddSIPServletDataModelProvider();
		IDataModel model = DataModelFactory.createDataModel(provider);
		// as SIPServletWizard sets it
		model.setProperty("NewJavaClassDataModel.SUPERCLASS", provider.getServletSuperclassName());
		model.setProperty("NewJavaClassDataModel.JAVA_PACKAGE", "com.example.calls");
		model.setProperty("NewJavaClassDataModel.CLASS_NAME", "CallSiplet");
		// Four methods are chosen, and only those should appear in the source. doAck and
		// doRegister are checked below as absent.
		model.setBooleanProperty(AddSIPServletDataModelProvider.DO_INVITE, true);
		model.setBooleanProperty(AddSIPServletDataModelProvider.DO_BYE, true);
		model.setBooleanProperty(AddSIPServletDataModelProvider.DO_SUCCESS_RESPONSE, true);
		model.setBooleanProperty(AddSIPServletDataModelProvider.DO_PUBLISH, true);

		// This one directory holds the generated sources and the classes compiled from them.
		File dir = Files.createTempDirectory("siplet").toFile();
		Class template = compileTemplate(dir);
		// The template class comes from a separate loader, so generate is found and called by
		// reflection.
		String source = (String) template.getMethod("generate", Object.class).invoke(template.newInstance(),
				new CreateSIPServletTemplateModel(model));

		assertTrue(source, source.startsWith("package com.example.calls;"));
		assertTrue(source, source.contains("public class CallSiplet extends javax.servlet.sip.SipServlet {"));
		assertTrue(source, source.contains("protected void doInvite(SipServletRequest req)"));
		assertTrue(source, source.contains("protected void doBye(SipServletRequest req)"));
		assertTrue(source, source.contains("protected void doPublish(SipServletRequest req)"));
		assertTrue(source, source.contains("protected void doSuccessResponse(SipServletResponse resp)"));
		assertFalse(source, source.contains("doAck"));
		assertFalse(source, source.contains("doRegister"));

		// The written class compiles against the SIP servlet API
		File servlet = new File(dir, "CallSiplet.java");
		write(servlet, source.getBytes("UTF-8"));
		assertEquals(0, javac(dir, servlet));
	}

	/** Compiles the template as JETEmitter does and returns its class. */
	private Class compileTemplate(File dir) throws Exception {
		// The path is relative to the working directory, so the test has to run from the folder
		// that holds 002_siptools.
		String uri = new File("002_siptools/templates/sipletXDocletNonAnnotated.javajet").toURI().toString();
		// JETCompiler checks the directive's package and class names through JDT, which asks the
		// workspace; the names are handed to the skeleton directly instead.
		JETCompiler compiler = new JETCompiler(uri) {
			public void handleDirective(String directive, JETMark start, JETMark stop, Map<String, String> attributes)
					throws JETException {
				// Package and class are taken out before the superclass sees the directive, so its
				// JDT check never runs, and they are applied to the skeleton after.
				String packageName = attributes.remove("package");
				String className = attributes.remove("class");
				super.handleDirective(directive, start, stop, attributes);
				if (packageName != null)
					getSkeleton().setPackageName(packageName);
				if (className != null)
					getSkeleton().setClassName(className);
			}
		};
		compiler.parse();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		compiler.generate(out);
		File templateSource = new File(dir, "SipletTemplate.java");
		write(templateSource, out.toByteArray());
		assertEquals(0, javac(dir, templateSource));
		// The parent is the test's loader, so the template resolves the plug-in's classes. dir is
		// the root because javac -d writes package folders under it.
		URLClassLoader loader = new URLClassLoader(new URL[] { dir.toURI().toURL() }, getClass().getClassLoader());
		// This name has to match the package and class set by the template's directive.
		return loader.loadClass("com.ibm.siptools.templates.SipletTemplate");
	}

	private static int javac(File outDir, File source) {
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		// Null streams mean System.in, out and err. The test's own classpath supplies the SIP
		// servlet API and the plug-in classes. A result of 0 means success.
		return javac.run(null, null, null, "-nowarn", "-cp", System.getProperty("java.class.path"), "-d",
				outDir.getPath(), source.getPath());
	}

	private static void write(File file, byte[] bytes) throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		out.write(bytes);
		out.close();
	}
}
