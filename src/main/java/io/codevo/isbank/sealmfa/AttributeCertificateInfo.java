/*
 * Reads and writes an ASN.1 sequence of 6 to 9 elements: an optional leading integer version, six
 * fields in fixed order, then an optional bit string and optional extensions. getInstance passes
 * an existing instance through and otherwise builds one from anything ASN1Sequence.getInstance
 * accepts. The constructor walks the sequence with one position counter. toASN1Primitive writes
 * the fields back in the same order. All fields are public and mutable, so toASN1Primitive encodes
 * whatever they hold when it is called.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.*;
import org.bouncycastle.asn1.x500.*;
import org.bouncycastle.asn1.x509.*;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public class AttributeCertificateInfo extends ASN1Object {
   public ASN1Integer           version;
   public Holder               holder;
   public AttCertIssuer          issuer;
   public AlgorithmIdentifier        signature;
   public ASN1Integer           serialNumber;
   public AttCertValidityPeriod             validity;
   public ASN1Sequence         attributes;
   public ASN1BitString issuerUniqueId;
   public Extensions         extensions;


   /**
    * Null gives null; a value that ASN1Sequence.getInstance cannot turn into a sequence makes that
    * call throw before the constructor runs.
    */
   public static AttributeCertificateInfo getInstance(
       Object  obj)
   {
       if (obj instanceof AttributeCertificateInfo)
       {
           return (AttributeCertificateInfo)obj;
       }
       else if (obj != null)
       {
           return new AttributeCertificateInfo(ASN1Sequence.getInstance(obj));
       }

       return null;
   }

   /**
    * With explicit true the tag wraps a complete sequence; with false the tag replaces the
    * sequence's own tag.
    */
   public static AttributeCertificateInfo getInstance(
       ASN1TaggedObject obj,
       boolean explicit)
   {
       return getInstance(ASN1Sequence.getInstance(obj, explicit));
   }

   public AttributeCertificateInfo(
       ASN1Sequence seq)
   {
       // Six is the least: the six fixed fields with no version. Nine is the most: version, six
       // fixed fields and both optional trailers.
       if (seq.size() < 6 || seq.size() > 9)
       {
           throw new IllegalArgumentException("Bad sequence size: "
                                              + seq.size());
       }

       int count = 0;

       // The version is consumed only when present. Otherwise count stays 0, so in a 6-element
       // sequence holder comes from index 0 and attributes from index 5.
       if (seq.getObjectAt(count) instanceof ASN1Integer)
       {
           version = ASN1Integer.getInstance(seq.getObjectAt(count++));
       }
       else
       {
           version = new ASN1Integer(0L);
       }

       // Each post-increment moves to the next position, so these six reads must stay in this
       // order; each getInstance throws if its element has the wrong type.
       holder = Holder.getInstance(
           seq.getObjectAt(count++));
       issuer = AttCertIssuer.getInstance(
           seq.getObjectAt(count++));
       signature = AlgorithmIdentifier.getInstance(
           seq.getObjectAt(count++));
       serialNumber = ASN1Integer.getInstance(
           seq.getObjectAt(count++));
       validity = AttCertValidityPeriod.getInstance(
           seq.getObjectAt(count++));
       attributes = ASN1Sequence.getInstance(
           seq.getObjectAt(count++));

       // Trailing elements are matched by type, not by position: a bit string becomes
       // issuerUniqueId and a sequence becomes extensions. Any other type is skipped without
       // error, and a repeated type overwrites the earlier value.
       for (; count < seq.size(); count++)
       {
           ASN1Encodable extra = seq.getObjectAt(count);

           if (extra instanceof ASN1BitString)
           {
               issuerUniqueId = ASN1BitString.getInstance(seq.getObjectAt(count));
           }
           else if (extra instanceof ASN1Sequence ||
               extra instanceof Extensions)
           {
               extensions = Extensions.getInstance(seq.getObjectAt(count));
           }
       }
   }

   public ASN1Integer getVersion()
   {
       return version;
   }

   public Holder getHolder()
   {
       return holder;
   }

   public AttCertIssuer getIssuer()
   {
       return issuer;
   }

   public AlgorithmIdentifier getSignature()
   {
       return signature;
   }

   public ASN1Integer getSerialNumber()
   {
       return serialNumber;
   }

   public AttCertValidityPeriod getValidity()
   {
       return validity;
   }

   public ASN1Sequence getAttributes()
   {
       return attributes;
   }

   public ASN1BitString getIssuerUniqueId()
   {
       return issuerUniqueId;
   }

   public Extensions getExtensions()
   {
       return extensions;
   }

   @Override
   public ASN1Primitive toASN1Primitive()
   {
       // A capacity of 9 matches the largest sequence the constructor accepts.
       ASN1EncodableVector         v = new ASN1EncodableVector(9);

       // Version 0 is left out, so parsing a sequence that holds an explicit 0 and encoding it
       // again gives one element fewer than the input.
       if (!version.hasValue(0))
       {
           v.add(version);
       }

       v.add(holder);
       v.add(issuer);
       v.add(signature);
       v.add(serialNumber);
       v.add(validity);
       v.add(attributes);

       // Optional trailers are added only when set, bit string first, in the order the constructor
       // reads them.
       if (issuerUniqueId != null)
       {
           v.add(issuerUniqueId);

       }

       if (extensions != null)
       {
           v.add(extensions);

       }

       return new DERSequence(v);
   }
}
