package io.codevo.isbank.sealmfa;

public class AttributeCertificateInfo extends AsnObject {
   public AsnInteger           version;
   public Holder               holder;
   public AsnTemplate          issuer;
   public AlgorithmSpec        signature;
   public AsnInteger           serialNumber;
   public Validity             validity;
   public Asn1Sequence         attributes;
   public Asn1Type issuerUniqueId;
   public ParserFactory         extensions;


   public static AttributeCertificateInfo getInstance(
       Object  obj)
   {
       if (obj instanceof AttributeCertificateInfo)
       {
           return (AttributeCertificateInfo)obj;
       }
       else if (obj != null)
       {
           return new AttributeCertificateInfo(Asn1Sequence.getInstance(obj));
       }

       return null;
   }

   public static AttributeCertificateInfo getInstance(
       TaggedInput obj,
       boolean explicit)
   {
       return getInstance(Asn1Sequence.getInstance(obj, explicit));
   }

   public AttributeCertificateInfo(
       Asn1Sequence seq)
   {
       // Six to nine elements: an optional version, then six required parts in fixed order, then
       // up to two optional trailing parts.
       if (seq.size() < 6 || seq.size() > 9)
       {
           throw new IllegalArgumentException("Bad sequence size: "
                                              + seq.size());
       }

       int count = 0;

       // A leading element that is not an integer means the version was left out. The version then
       // defaults to 0 and the holder is read from index 0.
       if (seq.getObjectAt(count) instanceof AsnInteger)
       {
           version = AsnInteger.getInstance(seq.getObjectAt(count++));
       }
       else
       {
           version = new AsnInteger(0L);
       }

       holder = Holder.getInstance(
           seq.getObjectAt(count++));
       issuer = AsnTemplate.getInstance(
           seq.getObjectAt(count++));
       signature = AlgorithmSpec.getInstance(
           seq.getObjectAt(count++));
       serialNumber = AsnInteger.getInstance(
           seq.getObjectAt(count++));
       validity = Validity.getInstance(
           seq.getObjectAt(count++));
       attributes = Asn1Sequence.getInstance(
           seq.getObjectAt(count++));

       // Trailing elements are told apart by type, not by position. An element of any other type
       // is skipped, and a later match overwrites an earlier one.
       for (; count < seq.size(); count++)
       {
           AsnEncodable extra = seq.getObjectAt(count);

           if (extra instanceof Asn1Type)
           {
               issuerUniqueId = Asn1Type.getInstance(seq.getObjectAt(count));
           }
           else if (extra instanceof Asn1Sequence ||
               extra instanceof ParserFactory)
           {
               extensions = ParserFactory.getInstance(seq.getObjectAt(count));
           }
       }
   }

   public AsnInteger getVersion()
   {
       return version;
   }

   public Holder getHolder()
   {
       return holder;
   }

   public AsnTemplate getIssuer()
   {
       return issuer;
   }

   public AlgorithmSpec getSignature()
   {
       return signature;
   }

   public AsnInteger getSerialNumber()
   {
       return serialNumber;
   }

   public Validity getValidity()
   {
       return validity;
   }

   public Asn1Sequence getAttributes()
   {
       return attributes;
   }

   public Asn1Type getIssuerUniqueId()
   {
       return issuerUniqueId;
   }

   public ParserFactory getExtensions()
   {
       return extensions;
   }

   @Override
   public AsnPrimitive toAsnPrimitive()
   {
       Asn1Parser         v = new Asn1Parser(9);

       // Version 0 is left out, matching the parse default, so a decoded value re-encodes the same
       // way.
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

       // issuerUniqueId is written before extensions, whatever order they were read in.
       if (issuerUniqueId != null)
       {
           v.add(issuerUniqueId);

       }

       if (extensions != null)
       {
           v.add(extensions);

       }

       return new DerSequence(v);
   }
}
