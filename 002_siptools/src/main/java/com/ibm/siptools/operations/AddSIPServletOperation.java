/*
 * Adds a siplet to the target project's SIP application model. doExecute first generates the
 * servlet class when one is needed. generateServletMetaData then puts the siplet, its init
 * parameters and its mapping conditions into one compound "Add Siplet" command. That command runs
 * on the artifact edit model's command stack, so the whole addition is a single undoable step. The
 * mapping conditions come from a tree of TreeObject nodes: And, Or and Not nodes become composite
 * conditions, and condition nodes become Equal, Contains, Exist or Subdomain.
 */
package com.ibm.siptools.operations;

import com.ibm.siptools.custom.TreeObject;
import com.ibm.siptools.custom.TreeParent;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.And;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Contains;
import com.ibm.siptools.sipmodel.Equal;
import com.ibm.siptools.sipmodel.Exist;
import com.ibm.siptools.sipmodel.Not;
import com.ibm.siptools.sipmodel.Or;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.Subdomain;
import com.ibm.siptools.sipmodel.commands.AbstractSipModelCommand;
import com.ibm.siptools.sipmodel.commands.AddMappingConditionCommand;
import com.ibm.siptools.sipmodel.commands.AddSipletCommand;
import com.ibm.siptools.sipmodel.commands.AddSipletInitParamCommand;

import java.util.List;
import java.util.Vector;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.Description;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.webapplication.InitParam;
import org.eclipse.jst.j2ee.webapplication.WebapplicationFactory;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.internal.ArtifactEditModel;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class AddSIPServletOperation extends SIPArtifactEditProviderOperation 
{
	
	/**
	 * Compared ignoring case with tree node names to choose which composite condition to create.
	 */
	private static final String AND_COND = "And";
	private static final String OR_COND = "Or";
	private static final String NOT_COND = "Not";

	
	/**
	 * constructor
	 * @param model
	 */
	public AddSIPServletOperation(IDataModel model) {
		
		super(model);

	}

	@Override
	protected ArtifactEdit getArtifactEditForModule(IVirtualComponent component){

		
		// The component argument is not used; the edit is always opened on the target project.
		return new SipArtifactEdit(getTargetProject(),false,false);
		
	}

	@Override
	public IStatus doExecute(IProgressMonitor monitor,IAdaptable info) throws ExecutionException{
		
		boolean isServletType = model.getBooleanProperty("NewServletClassDataModel.IS_SERVLET_TYPE");
		boolean useExistingSIPServletClass = model.getBooleanProperty("NewServletClassDataModel.USE_EXISTING_CLASS");
		String fName=model.getStringProperty("NewJavaClassDataModel.CLASS_NAME");
		
		// A class is generated only for a servlet type that does not reuse an existing class.
		// Otherwise CLASS_NAME is used as it stands, without a package prefix.
		if(isServletType && !useExistingSIPServletClass){
			fName = createServletClass();	
			// A failed generation stops the operation here, before any metadata is written.
			if(fName == null)
				throw new ExecutionException("The servlet class could not be generated.");
			}
		generateServletMetaData(model,fName,isServletType);
		return OK_STATUS;
		
	}

	protected String createServletClass() {

		// The class operation shares this operation's data model, so it reads the same package and
		// class name properties.
		NewSIPServletClassOperation op = new NewSIPServletClassOperation(getDataModel());
		try{
					op.execute(new NullProgressMonitor(),null);	
		}
		catch(Exception e){
						// -- Log the error
						Logger.getLogger().log(e);
						return null;
						}
		// A failed generation is logged and gives null instead of the qualified name.
		return getQualifiedClassName();
	}
	
	
	/**
	 * Prefixes the class name with the package only when the package is not blank: "pkg" and "Foo"
	 * give "pkg.Foo", while a package of spaces gives "Foo".
	 */
	public final String getQualifiedClassName(){

		String packageName = model.getStringProperty("NewJavaClassDataModel.JAVA_PACKAGE");
		String className = model.getStringProperty("NewJavaClassDataModel.CLASS_NAME");
		
		if(packageName!=null && packageName.trim().length() > 0)
			className = packageName+"."+className;

		return className;
	}
	
	
	
	protected void generateServletMetaData(IDataModel model,String fName,
			boolean isServletType) {


		// The content root of the artifact edit must be a SipApplication, or this cast fails.
		SipApplication sApp = (SipApplication)getArtifactEdit().getContentModelRoot();
		// create siplet instance class
		Siplet siplet = createSiplet(fName);

	    //create the add siplet command(s)
		CompoundCommand command = new CompoundCommand(
		"Add Siplet");
		// The siplet is appended first, so the parameter and condition commands that refer to it
		// run after it has been added.
		command.append(new AddSipletCommand(sApp,siplet));

		// create the init parameters
		List initParams = (List) model.getProperty("NewServletClassDataModel.INIT_PARAM");
		
		// Each element is a String array holding name, value and description; a null list adds no
		// parameters.
		if(initParams != null)
		{
			Object[] cmds = createUpInitParamCommands(initParams,siplet).toArray();
			for(int j = 0; j < cmds.length;j++)
			{
				command.append((AbstractSipModelCommand)cmds[j]);
				
			}
		}
		
		// create servlet mappings
		Object servletmaps=model.getProperty("AddSIPServletDataModel.SERVLETMAPPINGS");
		
		if(servletmaps != null)
		{
			// Only the first child of the mappings tree is walked, with a null parent condition,
			// so its condition becomes the top-level one.
			createServletMappings(((TreeParent)servletmaps).getChildren()[0],command,sApp,siplet, null);		
		}		
		
		((ArtifactEditModel)getArtifactEdit().getAdapter(ArtifactEditModel.ADAPTER_TYPE)).getCommandStack().execute(command);
	}

	
	/**
	 * Appends commands for obj under condition. A condition leaf is added directly. An And, Or or
	 * Not node is added and becomes the parent of its children, and each child's children recurse
	 * with the child's own composite. Example: And(Equal, Or(Exists, Contains)) adds And under
	 * null, then Equal and Or under And, then Exists and Contains under Or.
	 */
	private void createServletMappings(Object obj,
			CompoundCommand command,
			SipApplication sApp, Siplet siplet,Condition condition) {
				
		Condition cond=condition;
		
		TreeObject rootObject=(TreeObject)obj;

		if (rootObject.isCondition())
		{	
			Condition conObject=createCondition(rootObject);				
			// createCondition gives null for an unknown condition type, and such a node is skipped
			// without a command.
			if (conObject!=null)							
				command.append(new AddMappingConditionCommand(sApp, siplet,condition,conObject));								
		}
		else
		{			
			// A node that is neither a condition nor one of the three names adds nothing, and its
			// children attach to the incoming condition.
			if(rootObject.getName().equalsIgnoreCase(AND_COND)){
				And andcondition = SipModelFactory.eINSTANCE.createAnd();
				command.append(new AddMappingConditionCommand(sApp, siplet,condition,andcondition));
				cond=andcondition;
			}
			else if(rootObject.getName().equalsIgnoreCase(OR_COND)){
				Or orcondition = SipModelFactory.eINSTANCE.createOr();	
				command.append(new AddMappingConditionCommand(sApp, siplet,condition,orcondition));
				cond=orcondition;
			}
			else if(rootObject.getName().equalsIgnoreCase(NOT_COND)){				
				Not notcondition = SipModelFactory.eINSTANCE.createNot();
				command.append(new AddMappingConditionCommand(sApp, siplet,condition,notcondition));
				cond=notcondition;
			}
		}		
				        	
        if (obj instanceof TreeParent)
	    {     	
			if (((TreeParent) obj).hasChildren())
			{      		        		        		        		 		        		        		
				// Starts as the parent for this level and is replaced by each composite child, so
				// that child's own children nest under it.
				Condition tempcond=cond;
				
				Object[] tObjs=((TreeParent)obj).getChildren();
				
				for(int i=0;i<tObjs.length;i++)
				{						
					TreeObject tmpObject=(TreeObject)tObjs[i];										
										
					if (tmpObject.isCondition())
					{	
						Condition conObject=createCondition(tmpObject);				
						if (conObject!=null)							
							command.append(new AddMappingConditionCommand(sApp, siplet,cond,conObject));				
					}
					else
					{
						if(tmpObject.getName().equalsIgnoreCase(AND_COND)){				
							And andcondition = SipModelFactory.eINSTANCE.createAnd();
							// The composite is added under cond, this level's parent, not under
							// the previous child's composite.
							command.append(new AddMappingConditionCommand(sApp, siplet,cond,andcondition));
							tempcond=andcondition;
						}
						else if(tmpObject.getName().equalsIgnoreCase(OR_COND)){
							Or orcondition = SipModelFactory.eINSTANCE.createOr();
							command.append(new AddMappingConditionCommand(sApp, siplet,cond,orcondition));						
							tempcond=orcondition;
						}
						else if(tmpObject.getName().equalsIgnoreCase(NOT_COND)){						
							Not notcondition = SipModelFactory.eINSTANCE.createNot();
							command.append(new AddMappingConditionCommand(sApp, siplet,cond,notcondition));							
							tempcond=notcondition;
						}
					}							
					
					if (tObjs[i] instanceof TreeParent)
					{     	
						if (((TreeParent) tObjs[i]).hasChildren())
						{			
							Object[] grandchildren=((TreeParent)tObjs[i]).getChildren();
							
							for(int t=0;t<grandchildren.length;t++)
							{
								// Both branches make the same recursive call, with tempcond as the
								// parent condition.
								if(grandchildren[t] instanceof TreeParent) 
								  createServletMappings((TreeParent)grandchildren[t],command,sApp,siplet,tempcond);
								else
								  createServletMappings(grandchildren[t],command,sApp,siplet,tempcond);								
							}										
						}
					}							
					
				}
			}			
			
		}	
	}


	private Siplet createSiplet(String cname)
	{

		// The display name is used as both the display name and the servlet name of the siplet.
		String name = model.getStringProperty("NewServletClassDataModel.DISPLAY_NAME");
		String description = model.getStringProperty("NewServletClassDataModel.DESCRIPTION");
		
		Siplet siplet = SipModelFactory.eINSTANCE.createSiplet();
		
		siplet.setDisplayName(name);
		
		siplet.setServletName(name);
		
		siplet.setDescription(description);
		
		// fName is either the qualified generated class name or CLASS_NAME as it was entered.
		siplet.setClassName(cname);
		
		return siplet;
		
	}

	
	/**
	 * This method takes a list of String arrays. The length of the array should be 3 - the strings
	 * define the param name, param value and description of the initParam being created.
	 * @param initParams - a list of String[]
	 * @return a list of org.eclipse.emf.common.command.Command
	 */
	private Vector createUpInitParamCommands(List initParams, Siplet siplet){
		
		Vector ipCommands = new Vector();
		SipApplication sipApp = (SipApplication)getArtifactEdit().getContentModelRoot();
		int size = initParams.size();
		
		// From J2EE 1.4 on, parameters use the common ParamValue with a Description object; older
		// versions use the web application InitParam.
		if(sipApp.getJ2EEVersionID() >= J2EEVersionConstants.J2EE_1_4_ID){
				int jsize = initParams.size();			
				for(int j = 0; j < jsize; j++){
					String[] rtn = (String[])initParams.get(j);
					// From J2EE 1.4 on, parameters use the common ParamValue with a Description
					// object. Older versions use the web application InitParam.
					ParamValue ipCommon = CommonFactory.eINSTANCE.createParamValue();
					ipCommon.setName(rtn[0]);
					ipCommon.setValue(rtn[1]);
					Description des = CommonFactory.eINSTANCE.createDescription();
					des.setValue(rtn[2]);
					ipCommon.getDescriptions().add(des);
					// The description goes both into a Description object and into the plain
					// description string.
					ipCommon.setDescription(rtn[2]);
					ipCommands.add(new AddSipletInitParamCommand(sipApp, siplet, ipCommon, des));
				}
				
				
		}else{
				for(int i = 0; i < size; i++){
					String[] rtn = (String[])initParams.get(i);
					InitParam ip = WebapplicationFactory.eINSTANCE.createInitParam();
					
					ip.setParamName(rtn[0]);
					ip.setParamValue(rtn[1]);
					ip.setDescription(rtn[2]);
					// One command per array, in list order; each array must have at least three
					// entries.
					ipCommands.add(new AddSipletInitParamCommand(sipApp,siplet,ip));
					
				}
		}
		
				
		return ipCommands;
	}

	
    /**
     * Chooses the condition type by comparing the type string ignoring case. Equal and Contains
     * store ignoreCase as the opposite of the node's case-sensitive flag. Exists sets only the
     * variable, and "Sub-domain of" sets the variable and value. Any other type returns null.
     */
    protected Condition createCondition(TreeObject condition)
    {
    	
    	Condition cond=null;
    	
    	String ctype=condition.getConditionType(); 
    	
    	if (ctype.equalsIgnoreCase("Equal"))
    	{
    		cond=SipModelFactory.eINSTANCE.createEqual();    		
    		((Equal)cond).setIgnoreCase(!condition.isConditionCaseSensitive());
    		((Equal)cond).setVariable(condition.getConditionVariable());
       		((Equal)cond).setValue(condition.getConditionValue());
    		
    	}
    	else if (ctype.equalsIgnoreCase("Contains"))
    	{
    		cond=SipModelFactory.eINSTANCE.createContains();
    		((Contains)cond).setIgnoreCase(!condition.isConditionCaseSensitive());
    		((Contains)cond).setVariable(condition.getConditionVariable());
       		((Contains)cond).setValue(condition.getConditionValue());
       		
    	}
    	else if (ctype.equalsIgnoreCase("Exists"))
    	{
    		// The tree type "Exists" maps to the model's Exist condition, which takes no value.
    		cond=SipModelFactory.eINSTANCE.createExist();
    		((Exist)cond).setVariable(condition.getConditionVariable());
       		
       		
    	}
    	else if (ctype.equalsIgnoreCase("Sub-domain of"))
    	{
    		cond=SipModelFactory.eINSTANCE.createSubdomain();
    		((Subdomain)cond).setVariable(condition.getConditionVariable());
    		((Subdomain)cond).setValue(condition.getConditionValue());
    		   		    		
    	}
    	
    	return cond;
    	
    }
	
}
