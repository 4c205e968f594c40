/*
 * Builds five sample attributes with one value each and prints their names. It translates them
 * into the other attribute model and prints the mapped names, then translates those back and
 * prints the result. Only element 0, the mapped list, is kept at each step, so names that
 * `AttributeMap` cannot translate drop out of the later printouts.
 */
package eu.obviLia.translator;

import eu.stork.peps.auth.commons.IPersonalAttributeList;
import eu.stork.peps.auth.commons.PersonalAttribute;

import java.util.ArrayList;

public class App 
{
    public static void main( String[] args )
    {
        ArrayList<EGAttribute> egl = new ArrayList<EGAttribute>();
        EGAttribute ega = new EGAttribute("displayName");
        ega.addValue("val");
        egl.add(ega);
        ega = new EGAttribute("commonName");
        ega.addValue("val");
        egl.add(ega);
        ega = new EGAttribute("mail");
        ega.addValue("val");
        egl.add(ega);
        ega = new EGAttribute("eduPersonAffiliation");
        ega.addValue("val");
        egl.add(ega);
        ega = new EGAttribute("dummy");
        ega.addValue("val");
        egl.add(ega);
        for(EGAttribute egat : egl) {
        	System.out.println(egat.getName());
        }
        System.out.println();
        // Element 1 holds attributes with no mapping; it is ignored here, so only mapped names
        // reach the loop below.
        IPersonalAttributeList pal = Translator.translate(egl)[0];
        for (PersonalAttribute pa : pal) {
        	System.out.println(pa.getName());
        }
        System.out.println();
        // Translating back yields only attributes whose names map in the reverse direction.
        egl = Translator.translate(pal)[0];
        for(EGAttribute egat : egl) {
        	System.out.println(egat.getName());
        }
        System.out.println(AttributeMap.reverseTranslateAttributeEduGain2Stork("eIdentifier"));
    }
}
