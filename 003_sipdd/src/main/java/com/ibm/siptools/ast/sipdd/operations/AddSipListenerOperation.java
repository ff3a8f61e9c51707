/*
 * Adds one listener to a SIP application's listener list. It may first generate the listener class
 * through a nested class data model, or it may use a class name already typed in. The listener
 * element is then built and handed to the modifier as a single helper. It overrides the
 * artifact-edit hook so that the SIP descriptor, not a web descriptor, is the model that gets
 * edited.
 */
package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.j2ee.common.operations.NewJavaClassOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddListenerOperation;
import com.ibm.etools.j2ee.web.internal.operations.NewListenerClassDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipListenerDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.SipApplication;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jem.java.JavaRefFactory;
import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.Listener;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModelModifier;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

/**
 * Adds listener from data model to specified web application
 */
public class AddSipListenerOperation extends AddListenerOperation {

	public AddSipListenerOperation(AddSipListenerDataModel dataModel) {
		super(dataModel);
	}    

    /**
     * @see com.ibm.etools.j2ee.common.operations.ModelModifierOperation#addHelpers()
     */
    protected void addHelpers() {
        // Replaces the inherited helper set and does not call super, so the helper from
        // createSipHelper is the only one this operation adds.
        AddSipListenerDataModel dataModel = (AddSipListenerDataModel)operationDataModel;
        createSipHelper(modifier, dataModel);

    }
    
    private void createSipHelper(ModelModifier m, AddSipListenerDataModel dataModel) {
    	
    	String className = null;
        // The USE_EXISTING_CLASS flag picks where the class name comes from. When it is false, a
        // class is generated and its qualified name is read back from the nested model. When it is
        // true, CLASS_NAME is used as typed.
        if (!dataModel.getBooleanProperty( "AddServletFilterListenerCommonDataModel.USE_EXISTING_CLASS") ) { // if we created a new class, its name is in another dataModel
			NewListenerClassDataModel listenerDataModel = (NewListenerClassDataModel) dataModel
					.getNestedModel("NewListenerClassDataModel");
			// create new class
			NewJavaClassOperation op = new NewJavaClassOperation(listenerDataModel);
			// Failures while generating the class are only logged. The name is still read from the
			// nested model and the listener is still added.
			try {
				op.run(null);
			} catch (InvocationTargetException e) {
				Logger.getLogger().log(e);
			} catch (InterruptedException e) {
				Logger.getLogger().log(e);
			}
			className = listenerDataModel.getQualifiedClassName();

		} else {
			className = dataModel.getStringProperty("AddServletFilterListenerCommonDataModel.CLASS_NAME");
		}

		// The descriptor root must be a SipApplication. It is both the owner of the new listener
		// and the source of the version check below.
		SipApplication wa = (SipApplication) dataModel.getDeploymentDescriptorRoot();
		
		Listener l = CommonFactory.eINSTANCE.createListener();
		// J2EE 1.4 and later
		if (wa.getJ2EEVersionID() >= J2EEVersionConstants.J2EE_1_4_ID) {
			// Display name and description are set only when the version is J2EE 1.4 or later.
			// Older versions get a listener that has only the class set.
			String displayName = dataModel.getStringProperty("AddServletFilterListenerCommonDataModel.DISPLAY_NAME");
			String description = dataModel.getStringProperty("AddServletFilterListenerCommonDataModel.DESCRIPTION");
			l.setDisplayName(displayName);
			l.setDescription(description);
		}
		
		// Create class reference
		l.setListenerClassName(className);
		// The same name is stored twice: as a plain string and as a class reference built from it.
		l.setListenerClass(JavaRefFactory.eINSTANCE.createClassRef(className));
		
		// Create modifier helper and add it.
		ModifierHelper listenersHelper = new ModifierHelper();
		// The owner is the SIP application, while the feature is the web-app listeners list, so
		// the listener is appended to that list.
		listenersHelper.setOwner(wa);
		listenersHelper.setFeature(WebapplicationPackage.eINSTANCE.getWebApp_Listeners());
	    listenersHelper.setValue(l);
		m.addHelper(listenersHelper);		
	}
    
    protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
        return  SipArtifactEdit.getSipArtifactEditForWrite(c);
    }
}
