/*
 * Generates a new SIP servlet's Java source from a JET template and writes it into the target
 * package as a compilation unit. generateUsingTemplates builds a template model from the
 * operation's data model and passes it to generateTemplateSource. That method finds the template
 * under the plugin bundle's templates folder and runs a WTPJETEmitter on it. The text becomes
 * "<class name>.java" in the given package unless a unit of that name already exists.
 * getArtifactEditForModule supplies a SipArtifactEdit for the target project in place of the
 * inherited edit.
 */
package com.ibm.siptools.operations;

import com.ibm.siptools.datamodel.CreateSIPServletTemplateModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.plugin.SIPToolsPlugin;

import java.net.URL;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.codegen.jet.JETException;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jst.j2ee.internal.project.WTPJETEmitter;
import org.eclipse.jst.j2ee.internal.web.operations.NewServletClassOperation;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.enablement.nonui.WFTWrappedException;

/**
 * Generates the source of a new SIP servlet class from the plugin's JET template.
 */
public class NewSIPServletClassOperation extends NewServletClassOperation {

	/**
	 * Suffix joined to the servlet class name to form the compilation unit name.
	 */
	private static final String DOT_JAVA = ".java"; //$NON-NLS-1$

	/**
	 * Emitter variable name mapped to the plugin id com.ibm.siptools.
	 */
	protected static final String SIP_PLUGIN = "SIP_PLUGIN"; 

	public NewSIPServletClassOperation(IDataModel dataModel) {
		super(dataModel);
	}
	
	
	
	/**
	 * The module argument is not used; the edit is always built for the target project.
	 */
	protected ArtifactEdit getArtifactEditForModule(IVirtualComponent module) {
		return new SipArtifactEdit(getTargetProject(), false, false);
	}

	 
	
	@SuppressWarnings("deprecation")
	 
	protected void generateUsingTemplates(IProgressMonitor monitor, IPackageFragment currPackageFragment) throws WFTWrappedException, CoreException {
		CreateSIPServletTemplateModel model = createTemplateModel();
		// With no package fragment, nothing is generated or written.
		if (currPackageFragment != null) {
			String contents = null;
			try {
				contents = generateTemplateSource(model, monitor);
			} catch (JETException e) {
				// JET failures are wrapped so they fit this method's declared exceptions.
				throw new WFTWrappedException(e);
			}
			// For example, a servlet class name "MySiplet" gives "MySiplet.java".
			String fileName = model.getServletClassName() + DOT_JAVA;
			ICompilationUnit icu = currPackageFragment.getCompilationUnit(fileName);
			// An existing unit is left untouched and the generated contents are dropped.
			if (icu == null || !icu.exists()) {
				icu = currPackageFragment.createCompilationUnit(fileName, contents, true, monitor);
			}
		}
	}
	
 
	private CreateSIPServletTemplateModel createTemplateModel() {
		return new CreateSIPServletTemplateModel(getDataModel());
	}

	private String generateTemplateSource(CreateSIPServletTemplateModel model, IProgressMonitor monitor) throws JETException {
		String template = null;
		try {
			// The bundle's root entry is resolved to a local URL so that getPath yields a
			// file-system path to append the template location to.
			URL fullPathString = SIPToolsPlugin.getDefault().getBundle().getEntry("/");
			URL templatesDir = Platform.resolve(fullPathString);
			
			StringBuffer sbTemplates = new StringBuffer();
			sbTemplates.append(templatesDir.getPath());
			sbTemplates.append("/templates/");
			sbTemplates.append("sipletXDocletNonAnnotated.javajet");
			
			template = sbTemplates.toString();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The emitter loads classes through this class's class loader.
		WTPJETEmitter jetEmitter = new WTPJETEmitter(template, getClass().getClassLoader());
		
		jetEmitter.setIntelligentLinkingEnabled(true);
		jetEmitter.addVariable("WEB_PLUGIN", "org.eclipse.jst.j2ee.web");
		jetEmitter.addVariable(SIP_PLUGIN, "com.ibm.siptools");
		// The template model is the single argument the template receives.
		return jetEmitter.generate(monitor, new Object[]{model});
	}
}
