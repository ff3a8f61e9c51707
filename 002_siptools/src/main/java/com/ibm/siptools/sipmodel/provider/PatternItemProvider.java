package com.ibm.siptools.sipmodel.provider;

import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.SipModelPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;

/**
 * This is the item provider adapter for a {@link com.ibm.siptools.sipmodel.Pattern} object.
 */
public class PatternItemProvider extends ItemProviderAdapter
  implements IEditingDomainItemProvider,
							IStructuredItemContentProvider,
							ITreeItemContentProvider,
							IItemLabelProvider,
							IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public PatternItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
  public List getPropertyDescriptors(Object object) {
    // The descriptor list is built once, on first request, and the same list is returned
    // afterwards. The superclass call creates it, so the Condition descriptor has to be added
    // after that call and never before.
    if (itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);

      addConditionPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

	/**
	 * This adds a property descriptor for the Condition feature.
	 * <!-- begin-user-doc --> <!--
	 *  end-user-doc -->
	 */
  protected void addConditionPropertyDescriptor(Object object) {
    // The cast assumes the owning factory is a ComposeableAdapterFactory. Any other factory type
    // throws ClassCastException here. The true argument makes Condition editable in the property
    // sheet.
    itemPropertyDescriptors.add
      (new ItemPropertyDescriptor
        (
        	((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
        	getResourceLocator(),
        	getString("_UI_Pattern_condition_feature"),
        	getString("_UI_PropertyDescriptor_description", "_UI_Pattern_condition_feature", "_UI_Pattern_type"),
        	SipModelPackage.eINSTANCE.getPattern_Condition(),
        	true));
  }

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand},
	 * {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
  public Collection getChildrenFeatures(Object object) {
    // Listing Condition here makes it show as a tree child of the Pattern. It also lets Add,
    // Remove and Move commands resolve Condition as their target feature. Like the descriptor
    // list, this list is filled only once.
    if (childrenFeatures == null) {
      super.getChildrenFeatures(object);
      childrenFeatures.add(SipModelPackage.eINSTANCE.getPattern_Condition());
    }
    return childrenFeatures;
  }

	/*
	 * This returns Pattern.gif. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
  public Object getImage(Object object) {
    return getResourceLocator().getImage("full/obj16/Pattern"); //$NON-NLS-1$
  }

	/**
	 * This returns the label text for the adapted class.
	 */
  public String getText(Object object) {
    // The label is the same for every Pattern. The object passed in is never read.
    return getString("%PATTERN"); //$NON-NLS-1$
  }

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and then
	 * passing the notification on to the superclass.
	 */
  public void notifyChanged(Notification notification) {
    // Cached children are updated before the superclass forwards the notification, so listeners
    // see the refreshed children.
    updateChildren(notification);
    super.notifyChanged(notification);
  }

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all of the children that can be created under this object.
	 */
  protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
    // All eight descriptors below target the same Condition feature. Each offers a different model
    // class that can fill it.
    super.collectNewChildDescriptors(newChildDescriptors, object);

    newChildDescriptors.add
      (createChildParameter
        (SipModelPackage.eINSTANCE.getPattern_Condition(),
         SipModelFactory.eINSTANCE.createCondition()));

    newChildDescriptors.add
      (createChildParameter
        (SipModelPackage.eINSTANCE.getPattern_Condition(),
         SipModelFactory.eINSTANCE.createContains()));

    newChildDescriptors.add
      (createChildParameter
        (SipModelPackage.eINSTANCE.getPattern_Condition(),
         SipModelFactory.eINSTANCE.createOr()));

    newChildDescriptors.add
      (createChildParameter
        (SipModelPackage.eINSTANCE.getPattern_Condition(),
         SipModelFactory.eINSTANCE.createNot()));

    newChildDescriptors.add
      (createChildParameter
        (SipModelPackage.eINSTANCE.getPattern_Condition(),
         SipModelFactory.eINSTANCE.createAnd()));

    newChildDescriptors.add
      (createChildParameter
        (SipModelPackage.eINSTANCE.getPattern_Condition(),
         SipModelFactory.eINSTANCE.createEqual()));

    newChildDescriptors.add
      (createChildParameter
        (SipModelPackage.eINSTANCE.getPattern_Condition(),
         SipModelFactory.eINSTANCE.createExist()));

    newChildDescriptors.add
      (createChildParameter
        (SipModelPackage.eINSTANCE.getPattern_Condition(),
         SipModelFactory.eINSTANCE.createSubdomain()));
  }	
  
  /**
   * getString and getImage in this class resolve through this locator, so every key and image path
   * used here must exist in the SIPToolsPlugin resources.
   */
  public ResourceLocator getResourceLocator() {
  	return SIPToolsPlugin.getDefault();
  }
}
