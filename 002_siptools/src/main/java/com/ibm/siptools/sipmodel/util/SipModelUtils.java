/*
 * Static helpers that walk the SIP model between siplets, their mappings, patterns and condition
 * trees. getAllSipletConditions goes downward: it finds the mapping for a siplet by servlet name,
 * follows it to the pattern and its root condition, then flattens that condition tree through And,
 * Or and Not nodes. The getSiplet overloads and getSipletForCondition go upward: from a mapping, a
 * pattern or any nested condition back to the owning siplet. No state is kept between calls, and a
 * missing link along the way usually yields null or an empty list rather than an exception.
 */
package com.ibm.siptools.sipmodel.util;

import com.ibm.siptools.sipmodel.And;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Not;
import com.ibm.siptools.sipmodel.Or;
import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.SipletMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * SIP model utilities
 * 
 */

public class SipModelUtils {
    /**
     * Returns all conditions of a given Siplet
     * @param theApp application
     * @param theSiplet siplet
     * @return list of conditions
     */
    public static List <Condition> getAllSipletConditions(SipApplication theApp, Siplet theSiplet){
        // Returned empty, never null, when the siplet has no mapping, pattern or condition, so
        // callers can iterate the result directly.
        List <Condition> affectedConditions = new ArrayList <Condition>();
        SipletMapping sipletMapping = getMappingForSiplet(theApp,theSiplet);
        if (sipletMapping == null)
            return affectedConditions;
        
        Pattern pattern = sipletMapping.getPattern();
        if (pattern == null)
            return affectedConditions;
        
        Condition condition = pattern.getCondition();
        if (condition == null)
            return affectedConditions;

        // The result starts with the root condition itself, followed by all its descendants.
        return getAllSubCondtions(condition);
    }
    
    /**
     * Returns sipletMapping for given sipletName
     * @param theModelRoot application
     * @param theSiplet siplet
     * @return siplet mapping
     */
    public static SipletMapping getMappingForSiplet(SipApplication theModelRoot, Siplet theSiplet){
        if (theModelRoot == null || theSiplet == null)
            return null;
        
        SipletMapping sipletMapping;
        
        List list = theModelRoot.getSipletMapping();
        
        // Linear scan; the first mapping whose siplet has an equal servlet name is returned, so
        // with duplicate names later mappings are never found. Matching uses String.equals on
        // names, not object identity.
        for(Iterator iter = list.iterator(); iter.hasNext();){
            sipletMapping = (SipletMapping) iter.next();
            
            String name = theSiplet.getServletName();
            String sipletName = sipletMapping.getSiplet().getServletName();
            
            if(name.equals(sipletName)){
                return sipletMapping;
            }
        }
        
        return null;
    }

    public static Siplet getSipletForCondition(Condition condition) {
        EObject container;
        
        if(condition != null){
            container = condition.eContainer();
        }
        else{
            container = null;
        }
        
        // climb up to the outermost condition
        while((container != null) && (container instanceof Condition)){
            condition = (Condition) container;
            container = condition.eContainer();
        }
        
        if(condition != null){
            Pattern parentsPattern = condition.getPattern();
            
            if(parentsPattern != null){
                SipletMapping mapping = parentsPattern.getSipletMapping();
                
                if(mapping != null){
                    return mapping.getSiplet();
                }
            }
        }
        return null;
    }
    
    public static Siplet getSiplet(Object obj){
        
        Siplet sip = null;
        
        // Dispatches on the runtime type to the typed overloads; any other object, including null,
        // gives null.
        if(obj instanceof SipletMapping){
            sip = getSiplet((SipletMapping)obj);
        }
        else if(obj instanceof Pattern){
            sip = getSiplet((Pattern)obj);
        }
        else if(obj instanceof Condition){
            sip = getSiplet((Condition)obj);
        }
        
        return sip;
    }
    public static Siplet getSiplet(Condition obj){
        return getSipletForCondition(obj);
    }
    
    public static Siplet getSiplet(Pattern obj){
        if(obj != null){
            SipletMapping mapping = obj.getSipletMapping();
            
            if(mapping != null){
                return mapping.getSiplet();
            }
        }
        return null;
    }
    
    public static Siplet getSiplet(SipletMapping obj){
        if(obj != null){
            return obj.getSiplet();
        }
        return null;
    }
    
    private static List <Condition> getAllSubCondtions(Condition condition){
        List <Condition> list = new ArrayList <Condition>();
        
        // The node is added before its children, giving pre-order: for And(A, Not(B)) the list is
        // And, A, Not, B.
        list.add(condition);
        
        if(condition instanceof And){
            And andCond = (And) condition;
            
            for(Iterator iter = andCond.getCondition().iterator(); iter.hasNext();){
                Condition currentCondition = (Condition) iter.next();
                list.addAll(getAllSubCondtions(currentCondition));
            }
        }
        
        if(condition instanceof Or){
            Or orCond = (Or) condition;
            
            for(Iterator iter = orCond.getCondition().iterator(); iter.hasNext();){
                Condition currentCondition = (Condition) iter.next();
                list.addAll(getAllSubCondtions(currentCondition));
            }
        }
        
        // A Not holds a single child, so it recurses once instead of iterating.
        if(condition instanceof Not){
            Not notCond = (Not) condition;
            
            list.addAll(getAllSubCondtions(notCond.getCondition()));
        }
        
        return list;
    }
}
