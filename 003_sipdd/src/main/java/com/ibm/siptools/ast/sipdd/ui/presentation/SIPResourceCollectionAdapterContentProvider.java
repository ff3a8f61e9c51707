/*
 * Supplies children for a viewer of SIP security constraints. A constraint's children are its
 * resource collections, and a collection's children are its SIP method entries followed by its
 * siplet names. getElements reuses getChildren, and hasChildren tests the same two types. Any
 * other object yields an empty array, and no element gets a property source.
 */
package com.ibm.siptools.ast.sipdd.ui.presentation;

import com.ibm.etools.common.ui.nls.IJ2EEConstants;
import com.ibm.siptools.sipmodel.ResourceCollection;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * A SIP resource collection content provider for the editor
 * 
 *
 */

public class SIPResourceCollectionAdapterContentProvider extends AdapterFactoryContentProvider {

   public SIPResourceCollectionAdapterContentProvider(
      AdapterFactory adapterFactory) {
      super(adapterFactory);
   }

   /**
    * @see IStructuredContentProvider#getElements(Object)
    * 
    */
   public Object[] getElements(Object object) {
      return getChildren(object);
   }

	/**
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(Object)
	 */
	public Object[] getChildren(Object object) {
		// If the constraint's list is null, control falls through to the ResourceCollection test,
		// which fails for a constraint, so the empty array is returned.
		if (object instanceof SipSecurityConstraint){
			List list = ((SipSecurityConstraint)object).getResourceCollection();
			if (list != null)
				return list.toArray();
		}
		
		if (object instanceof ResourceCollection){
			ResourceCollection ts = (ResourceCollection)object;
			
			List sipMethod = null;
			List sipletName = null;
			
			sipMethod = ts.getSipMethod();
			sipletName = ts.getSipletName();
			
			// Both lists are dereferenced without a null check, so the model must return a list
			// for each, even when it is empty.
			int sipMethodSize = sipMethod.size();
			int sipletSize = sipletName.size();
			
			// Methods fill the first slots and siplet names follow from offset sipMethodSize. For
			// example, 2 methods and 3 names give a 5-slot array with the names at indexes 2 to 4.
			Object[] returnList = new Object[sipMethodSize + sipletSize];
			for (int i = 0; i < sipMethodSize; i++){
				returnList[i] = sipMethod.get(i);
			}
			for (int j = 0; j < sipletSize; j++){
				returnList[j + sipMethodSize] = sipletName.get(j);
			}
			return returnList;
		}
		return IJ2EEConstants.EMPTY_OBJ_ARRAY;
	}
	
   /**
    * @see IPropertySource#getPropertySource(Object)
    * 
    */
   public IPropertySource getPropertySource(Object object) {
      // Returning null leaves every element without a property source.
      return null;
   }

   public boolean hasChildren(Object object) {
 		// A constraint counts as having children whenever its list is non-null, even when that
 		// list is empty.
 		if (object instanceof SipSecurityConstraint){
				List list = ((SipSecurityConstraint)object).getResourceCollection();
				if (list != null)
					return true;
				else
					return false;
			}
			
			if (object instanceof ResourceCollection){
				ResourceCollection ts = (ResourceCollection)object;
				
				List sipMethod = null;
				List sipletName = null;
				
				sipMethod = ts.getSipMethod();
				sipletName = ts.getSipletName();
				
				int sipMethodSize = sipMethod.size();
				int sipletSize = sipletName.size();
				// True when either list holds at least one entry.
				return !(sipMethodSize == 0 && sipletSize == 0);
			}
			return false;
	}

}
