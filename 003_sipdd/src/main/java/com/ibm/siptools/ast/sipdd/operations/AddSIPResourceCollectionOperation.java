package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;
import com.ibm.siptools.ast.sipdd.datamodel.AddSIPResourceCollectionDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.ResourceCollection;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;

import java.util.List;

import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModelModifier;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

 /**
 * This operation creates a resource collection 
 */
public class AddSIPResourceCollectionOperation extends ModelModifierOperation {

	/**
	 * Holds the single resource collection shared by every helper this operation builds, so that
	 * all methods and siplet names end up on one object.
	 */
	private ResourceCollection rc = null;
	
	public AddSIPResourceCollectionOperation(AddSIPResourceCollectionDataModel dataModel) {
		super(dataModel);
	}

	protected void addHelpers() {
		AddSIPResourceCollectionDataModel rcDataModel = 
			(AddSIPResourceCollectionDataModel) operationDataModel;
		
		// Both helper builders run unconditionally, so a collection with methods and siplets gets
		// helpers from each, all owned by the same rc.
		boolean sipMethodsExist = createSIPMethodTypeHelper(modifier, rcDataModel);
		boolean sipletsExist = createSipletsHelper(modifier, rcDataModel);
		
		// The resource-collection will exist in the model if either
		// a method type or siplet name is defined. But if both are not defined
		// we need to add the resource collection on its own
		if(!sipMethodsExist && !sipletsExist){
			// With no methods and no siplets, this is the only helper that attaches the collection
			// to the security constraint.
			ModifierHelper helper = createSIPResourceCollectionHelper(rcDataModel);
			modifier.addHelper(helper);		
		}
		
	}
    /**
     * This helper adds all the sip methods to the resource collection
     * 
     * @param modifier modifier
     * @param dataModel data model
     * @return true if any sip methods were added
     */
    private boolean createSIPMethodTypeHelper(ModelModifier modifier, 
            AddSIPResourceCollectionDataModel dataModel) {
    	// A null or empty list means no method helpers are added and false is returned.
    	List methods = (List)dataModel.getProperty(
    		   "AddSIPResourceCollectionDataModel.SIP_METHODS");
    	if(methods!=null && methods.size()>0){
    		for(int i=0;i<methods.size();i++){
    			String method = (String)methods.get(i);
		        ModifierHelper helper = new ModifierHelper();
		        // Each method gets its own owner helper, but every one wraps the same rc, so the
		        // collection is created once and refilled with the same name, description and
		        // constraint.
		        helper.setOwnerHelper(createSIPResourceCollectionHelper(dataModel));
			    helper.setFeature(SipModelPackage.eINSTANCE.getResourceCollection_SipMethod());
			    helper.setValue(method);
			    modifier.addHelper(helper);
    		}
    		return true;
    	}else {
    		return false;
    	}
    }

	/**
	 *  This helper method is used to add the siplet names 
	 *
	 * @param modifier
	 * @param dataModel
	 * @return true if any siplet names were added
	 */
	private boolean createSipletsHelper(ModelModifier modifier,
			AddSIPResourceCollectionDataModel dataModel) {
		List sipletList = (List)dataModel.getProperty(
			   "AddSIPResourceCollectionDataModel.SIPLET_NAME");
		
		if(sipletList!=null && sipletList.size()>0){
			for(int i=0;i<sipletList.size();i++){
				// Each list entry is a String array and only its first element is used as the
				// siplet name. An empty array throws ArrayIndexOutOfBoundsException.
				String[] names = (String[])sipletList.get(i);
				String name = names[0];
		        ModifierHelper helper = new ModifierHelper();
		        // The owner helper reuses the shared rc, as in the method loop.
		        helper.setOwnerHelper(createSIPResourceCollectionHelper(dataModel));
			    helper.setFeature(SipModelPackage.eINSTANCE.getResourceCollection_SipletName());
			    helper.setValue(name);
			    modifier.addHelper(helper);
			}
			return true;
	    }else {
	    	return false;
	    }
	}
  
    /**
     * This helper adds the SIPResourceCollection  
     * 
     * @param dataModel model
     * @return SipResourceCollection Helper
     */
    private ModifierHelper createSIPResourceCollectionHelper(AddSIPResourceCollectionDataModel dataModel) {
    	
    	// The owner is the security constraint
        ModifierHelper helper = new ModifierHelper();
        // The constraint is set on this data model by the security constraint operation before it
        // runs this one.
        SipSecurityConstraint secConstraint = (SipSecurityConstraint)
            dataModel.getProperty("AddSIPResourceCollectionDataModel.SECURITY_CONSTRAINT");
        helper.setOwner(secConstraint);
    	helper.setFeature(SipModelPackage.eINSTANCE.getSipSecurityConstraint_ResourceCollection());
        
    	// create the resource collection if it does not already exist
    	if(rc==null){
    		// The collection is created lazily on first use. Later calls reuse it and overwrite
    		// its fields with the same values.
    		rc = SipModelFactory.eINSTANCE.createResourceCollection();
    	}
    	
        String resourceName = dataModel.getStringProperty("AddSIPResourceCollectionDataModel.RESOURCE_NAME");
        String description = dataModel.getStringProperty("AddSIPResourceCollectionDataModel.RESOURCE_DESCRIPTION");
        
        rc.setResourceName(resourceName);
        rc.setDescription(description);
        // The back reference is set directly on the collection as well as through the helper's
        // owner and feature.
        rc.setSecConstraint(secConstraint);

        helper.setValue(rc);        
        return helper;
	}
    
    /**
     * Model edits go through a writable SIP artifact edit rather than the web artifact edit used
     * by the parent class.
     */
    protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) { 
        return SipArtifactEdit.getSipArtifactEditForWrite(c);
    }

}
