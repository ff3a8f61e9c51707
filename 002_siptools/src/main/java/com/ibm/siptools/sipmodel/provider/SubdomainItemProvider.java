package com.ibm.siptools.sipmodel.provider;

import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.Subdomain;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;

/**
*
* The Subdomain element provider
*
*/

public class SubdomainItemProvider extends ConditionItemProvider
    implements
        IEditingDomainItemProvider,
        IStructuredItemContentProvider,
        ITreeItemContentProvider,
        IItemLabelProvider,
        IItemPropertySource {
  /**
  * This constructs an instance from a factory.
  */

  public SubdomainItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /**
  * This returns the property descriptors for the adapted class.
  */

  public List getPropertyDescriptors(Object object) {
    // The descriptor list is built once per provider and cached; the superclass entries go first
    // so inherited properties appear before Value and Variable.
    if (itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);

      addValuePropertyDescriptor(object);
      addVariablePropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
  * This adds a property descriptor for the Value feature.
  */

  protected void addValuePropertyDescriptor(Object object) {
    itemPropertyDescriptors
        .add(
            new ItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory)
                    .getRootAdapterFactory(), getResourceLocator(),
                getString("%VALUE_NAME"),
                getString("%VALUE_NAME_PROPERTY"),
                SipModelPackage.eINSTANCE.getSubdomain_Value()));
  }

  /**
  * This adds a property descriptor for the Variable feature.
  */

  protected void addVariablePropertyDescriptor(Object object) {
    itemPropertyDescriptors
        .add(
            new ItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory)
                    .getRootAdapterFactory(), getResourceLocator(),
                getString("%VAR_NAME"),
                getString("%VAR_NAME_PROPERTY"),
                SipModelPackage.eINSTANCE.getSubdomain_Variable()));
  }

  /**
  * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
  {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
  */

  public Collection getChildrenFeatures(Object object) {
    // Built once and cached; the inherited features come first, then Value and Variable, and
    // commands use this list to pick the feature for an added, removed or moved child.
    if (childrenFeatures == null) {
      super.getChildrenFeatures(object);
      childrenFeatures.add(SipModelPackage.eINSTANCE.getSubdomain_Value());
      childrenFeatures.add(SipModelPackage.eINSTANCE.getSubdomain_Variable());
    }
    return childrenFeatures;
  }

  /**
  * This returns the label text for the adapted class.
  */

  public String getText(Object object) {
    Subdomain subdomain = (Subdomain) object;
    String value = subdomain.getValue();
    String variable = subdomain.getVariable();
    String valueLabel = "Sub-domain of";

    // Both Value and Variable must be non-null and non-empty to get the full condition text;
    // otherwise the label falls back to the bare "Sub-domain of".
    if ((variable != null) && (variable.length() > 0) && (value != null)
        && (value.length() > 0))
      return getConditionString(valueLabel.toLowerCase(), variable, value);
    else
      return valueLabel;
	}

  /**
  * This handles model notifications by calling {@link #updateChildren} to update any cached
  children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
  */

  public void notifyChanged(Notification notification) {
    // Cached children are updated before any viewer notification is fired, so listeners see the
    // current children.
    updateChildren(notification);

    // Feature IDs 2 and 3 are the value and variable features; any change in the model's feature
    // numbering must be reflected here.
    switch (notification.getFeatureID(Subdomain.class)) {
      // value and variable features
      case 2 :
      case 3 :
        // Value and Variable changes only refresh the viewer here and are not passed on to the
        // superclass handler.
        fireNotifyChanged(notification);
        break;
      default :
        // Every other feature, including the inherited condition features, is left to the
        // superclass.
        super.notifyChanged(notification);
        break;
    }
  }

  /**
  * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
  * that can be created under this object.
  */

  protected void collectNewChildDescriptors(Collection newChildDescriptors,
      Object object) {
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  /**
  * Return the resource locator for this item provider's resources.
  */

  public ResourceLocator getResourceLocator() {
    // Property names and descriptions such as "%VALUE_NAME" are looked up through this plugin's
    // resources.
    return SIPToolsPlugin.getDefault();
  }

  /**
  * Return the feature of the given child
  */

  protected EStructuralFeature getChildFeature(Object object, Object child) {
    return super.getChildFeature(object, child);
  }
}
