package com.microchip.mhc.adc.plugin.mzef;
import com.microchip.mhc.adcmanager.ADCView;
import com.microchip.mhc.hconfig.EnumSymbol;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Property;
import com.microchip.mhc.hconfig.Symbol;

import java.awt.Color;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * Swing view for the MZEF ADC settings, with six tabs: tab indexes 0 to 4 show ADC0 to ADC4, and
 * tab index 5 shows ADC7. Combo box contents come from HConfig enum symbols or are generated in
 * initGui.
 */
public class MZEF_ADCView extends ADCView implements ApplyChangeListener {
     private boolean _eventsEnabled = true;
     private boolean _canRebuild = true;
     private boolean _refreshGUI = true;

     private ADC_MHC_MZEF_Configuration MHC_Config; 

     /**
      * Static, so the enable state is shared by every instance of this view. It is indexed by ADC
      * number, which is why it has 8 slots even though only 0 to 4 and 7 are used.
      */
     private static final boolean[] ADC_Dedicated_Channel_Enable = new boolean[]{
          false,false,false,false,false,false,false,false
     };

     private JComboBox cboADCClockDiv;
     private JComboBox cboADCClockSource;
     private JComboBox cboADCDIVADC0;
     private JComboBox cboADCDIVADC1;
     private JComboBox cboADCDIVADC2;
     private JComboBox cboADCDIVADC3;
     private JComboBox cboADCDIVADC4;
     private JComboBox cboADCDIVADC7;
     private JComboBox cboADCScanTriggerSource;
     private JComboBox cboADCVref;
     private JComboBox cboDataResolutionADC0;
     private JComboBox cboDataResolutionADC1;
     private JComboBox cboDataResolutionADC2;
     private JComboBox cboDataResolutionADC3;
     private JComboBox cboDataResolutionADC4;
     private JComboBox cboDataResolutionADC7;
     private JComboBox cboInstanceNumberADC0;
     private JComboBox cboInstanceNumberADC1;
     private JComboBox cboInstanceNumberADC2;
     private JComboBox cboInstanceNumberADC3;
     private JComboBox cboInstanceNumberADC4;
     private JComboBox cboInstanceNumberADC7;
     private JComboBox cboSAMCADC0;
     private JComboBox cboSAMCADC1;
     private JComboBox cboSAMCADC2;
     private JComboBox cboSAMCADC3;
     private JComboBox cboSAMCADC4;
     private JComboBox cboSAMCADC7;
     private JComboBox cboTriggerADC0;
     private JComboBox cboTriggerADC1;
     private JComboBox cboTriggerADC2;
     private JComboBox cboTriggerADC3;
     private JComboBox cboTriggerADC4;
     private JCheckBox ckbChannelEnableADC0;
     private JCheckBox ckbChannelEnableADC1;
     private JCheckBox ckbChannelEnableADC2;
     private JCheckBox ckbChannelEnableADC3;
     private JCheckBox ckbChannelEnableADC4;
     private JCheckBox ckbChannelEnableADC7;
     private JLabel lblClkSourc1;
     private JLabel lblClkSourc2;
     private JLabel lblClkSourc3;
     private JLabel lblClkSourc4;
     private JLabel lblInstanceNumberADC0;
     private JLabel lblInstanceNumberADC1;
     private JLabel lblInstanceNumberADC2;
     private JLabel lblInstanceNumberADC3;
     private JLabel lblInstanceNumberADC4;
     private JLabel lblInstanceNumberADC7;
     private JLabel lblNumberOfInstance;
     private JLabel lblNumberOfInstance1;
     private JTabbedPane tpnlADC;


     /**
      * With enable true, resets the instance combos, checkboxes and tab titles to their disabled
      * look. It does not touch ADC_Dedicated_Channel_Enable or the tab colors. _refreshGUI takes
      * the argument either way.
      */
     public void setGUI_clear(boolean enable) 
     {
          if(enable)
          {
               // setSelectedIndex(0) throws if a combo is empty, and nothing here catches it.
               cboInstanceNumberADC0.setSelectedIndex(0);
               cboInstanceNumberADC1.setSelectedIndex(0);
               cboInstanceNumberADC2.setSelectedIndex(0);
               cboInstanceNumberADC3.setSelectedIndex(0);
               cboInstanceNumberADC4.setSelectedIndex(0);
               cboInstanceNumberADC7.setSelectedIndex(0);
               
               this.ckbChannelEnableADC0.setSelected(false);
               this.ckbChannelEnableADC1.setSelected(false);;
               this.ckbChannelEnableADC2.setSelected(false);;
               this.ckbChannelEnableADC3.setSelected(false);;
               this.ckbChannelEnableADC4.setSelected(false);;
               this.ckbChannelEnableADC7.setSelected(false);;
               
               this.tpnlADC.setTitleAt(0, "ADC0 Disabled");
               this.tpnlADC.setTitleAt(1, "ADC1 Disabled");
               this.tpnlADC.setTitleAt(2, "ADC2 Disabled");
               this.tpnlADC.setTitleAt(3, "ADC3 Disabled");
               this.tpnlADC.setTitleAt(4, "ADC4 Disabled");
               this.tpnlADC.setTitleAt(5, "ADC7 Disabled");
               _canRebuild = true;
          }
          _refreshGUI = enable;
     }

     public void adc7DataResolution_set(String val)
     {

     }
     public void adcDataResolution_set(String val) 
     {

     }

     /**
      * Returns null when the symbol does not exist. Callers pass the result straight to
      * Combobox_setRange, which then leaves the box empty.
      */
     public static List<String> getEnumRangeValue(String name)
     {
          Symbol sym = HConfig.getSymbol(name);
          if (sym == null)
               return null;

          EnumSymbol es = Property.getEnumRange(sym.propertyList, HConfig.getParseState());
          return es.getValues();

     }
     /**
      * Clears the combo box first, so calling this again replaces the items instead of adding to
      * them. Each value is shown without its first StartSubNumber characters. Any exception is
      * swallowed and leaves the box empty or partly filled. This happens when the list is null
      * (symbol not found) or a value is shorter than the prefix.
      */
     public void Combobox_setRange(JComboBox lvCombox, List<String> ListString,int StartSubNumber)
     {
          try
          {
               lvCombox.removeAllItems();  
               for(int i= 0 ; i <ListString.size() ; i++)
               {
                    lvCombox.insertItemAt(ListString.get(i).substring(StartSubNumber), i);  
               }     
          }
          catch(Exception ex){}
     }

     private void initGui() 
     {
          try
          {                    
               //------------ [Confige Tab page ] ----------------------------// 


               this.lblNumberOfInstance.setVisible(false); //Hide label
               this.lblNumberOfInstance1.setVisible(false); //Hide label

               //ADC Instance number setting 
               this.cboInstanceNumberADC1.setVisible(false);//default hide
               this.cboInstanceNumberADC2.setVisible(false);//default hide
               this.cboInstanceNumberADC3.setVisible(false);//default hide              
               this.cboInstanceNumberADC4.setVisible(false);//default hide               
               this.cboInstanceNumberADC7.setVisible(false);

               this.cboInstanceNumberADC0.setVisible(false);//default hide

               //--------------------------------------------------------------//
               //ADC0 - ADC4 , ADC7 Update Default value
               //--------------------------------------------------------------//

               //ADC data resolution setting 
               Combobox_setRange(this.cboDataResolutionADC0, this.getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"),22);
               Combobox_setRange(this.cboDataResolutionADC1, this.getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"),22);
               Combobox_setRange(this.cboDataResolutionADC2, this.getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"),22);
               Combobox_setRange(this.cboDataResolutionADC3, this.getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"),22);
               Combobox_setRange(this.cboDataResolutionADC4, this.getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"),22);
               Combobox_setRange(this.cboDataResolutionADC7, this.getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"),22);

               //ADC Trigger setting 
               Combobox_setRange(this.cboTriggerADC0, this.getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"),21);
               Combobox_setRange(this.cboTriggerADC1, this.getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"),21);
               Combobox_setRange(this.cboTriggerADC2, this.getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"),21);
               Combobox_setRange(this.cboTriggerADC3, this.getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"),21);
               Combobox_setRange(this.cboTriggerADC4, this.getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"),21);

               //Clock
               Combobox_setRange(this.cboADCClockSource, this.getEnumRangeValue("DRV_ADCHS_CLOCK_SOURCE"),19);
               // Needs at least four clock-source entries, because getItemAt returns null past the
               // end. The resulting exception would end initGui here, leaving Vref, the dividers,
               // the SAMC ranges and the tab titles unset.
               this.lblClkSourc1.setText(this.cboADCClockSource.getItemAt(0).toString()+ "(3)");
               this.lblClkSourc2.setText(this.cboADCClockSource.getItemAt(1).toString());
               this.lblClkSourc3.setText(this.cboADCClockSource.getItemAt(2).toString());
               this.lblClkSourc4.setText(this.cboADCClockSource.getItemAt(3).toString());
               //Vref 
               Combobox_setRange(this.cboADCVref, this.getEnumRangeValue("DRV_ADC_VOLTAGE_REFERENCE_ADCHS"),11);           

               //Add Divider range 
               for(int ii = 1; ii <= 64 ; ii++)
               {
                    this.cboADCClockDiv.insertItemAt("DIV_"+Integer.toString(ii), ii-1);  
               }
               //ADC Divider range
               for(int ii = 1; ii <= 127 ; ii++)
               {
                    this.cboADCDIVADC0.insertItemAt("DIV_"+Integer.toString(ii*2), ii-1);  
                    this.cboADCDIVADC1.insertItemAt("DIV_"+Integer.toString(ii*2), ii-1);  
                    this.cboADCDIVADC2.insertItemAt("DIV_"+Integer.toString(ii*2), ii-1);  
                    this.cboADCDIVADC3.insertItemAt("DIV_"+Integer.toString(ii*2), ii-1);  
                    this.cboADCDIVADC4.insertItemAt("DIV_"+Integer.toString(ii*2), ii-1);  
                    this.cboADCDIVADC7.insertItemAt("DIV_"+Integer.toString(ii*2), ii-1);  
               }  

               //ADC SAMC (TAD) range
               for(int ii = 2; ii <= 1025 ; ii++)
               {
                    this.cboSAMCADC0.insertItemAt(Integer.toString(ii)+" TAD",ii-2);  
                    this.cboSAMCADC1.insertItemAt(Integer.toString(ii)+" TAD",ii-2);  
                    this.cboSAMCADC2.insertItemAt(Integer.toString(ii)+" TAD",ii-2);  
                    this.cboSAMCADC3.insertItemAt(Integer.toString(ii)+" TAD",ii-2);  
                    this.cboSAMCADC4.insertItemAt(Integer.toString(ii)+" TAD",ii-2);  
                    this.cboSAMCADC7.insertItemAt(Integer.toString(ii)+" TAD",ii-2);  
               } 

               // Every tab starts gray and "Disabled". setADCChannelEnable later switches a tab to
               // green and "Enabled".
               this.tpnlADC.setTitleAt(0, "ADC0 Disabled");
               this.tpnlADC.setTitleAt(1, "ADC1 Disabled");
               this.tpnlADC.setTitleAt(2, "ADC2 Disabled");
               this.tpnlADC.setTitleAt(3, "ADC3 Disabled");
               this.tpnlADC.setTitleAt(4, "ADC4 Disabled");
               this.tpnlADC.setTitleAt(5, "ADC7 Disabled");

               this.tpnlADC.setForegroundAt(0, Color.GRAY);
               this.tpnlADC.setForegroundAt(1, Color.GRAY);
               this.tpnlADC.setForegroundAt(2, Color.GRAY);
               this.tpnlADC.setForegroundAt(3, Color.GRAY);
               this.tpnlADC.setForegroundAt(4, Color.GRAY);
               this.tpnlADC.setForegroundAt(5, Color.GRAY);

               this.SetComponentsEnable(0);
               return;             
          }
          catch(Exception ex) 
          {

          }
     }

     public void setEventsEnabled(boolean b)
     {
          this._eventsEnabled = b;
     }

     public boolean getEventsEnabled()
     {
          return this._eventsEnabled;
     }

     /**
      * "n" only unchecks the boxes and leaves ADC_Dedicated_Channel_Enable as it is. Any other
      * value restores the checkboxes from that array, so per-channel choices survive switching the
      * driver off and on.
      */
     public void setADCDriverStatus(Symbol sym)
     {        
          if(sym.getStringValue().equals("n"))
          {
               this.ckbChannelEnableADC0.setSelected(false);
               this.ckbChannelEnableADC1.setSelected(false);
               this.ckbChannelEnableADC2.setSelected(false);
               this.ckbChannelEnableADC3.setSelected(false);
               this.ckbChannelEnableADC4.setSelected(false);
               this.ckbChannelEnableADC7.setSelected(false);
          }
          else
          {
               this.ckbChannelEnableADC0.setSelected(ADC_Dedicated_Channel_Enable[0]);
               this.ckbChannelEnableADC1.setSelected(ADC_Dedicated_Channel_Enable[1]);
               this.ckbChannelEnableADC2.setSelected(ADC_Dedicated_Channel_Enable[2]);
               this.ckbChannelEnableADC3.setSelected(ADC_Dedicated_Channel_Enable[3]);
               this.ckbChannelEnableADC4.setSelected(ADC_Dedicated_Channel_Enable[4]);
               this.ckbChannelEnableADC7.setSelected(ADC_Dedicated_Channel_Enable[7]);
          }

     }
    
     /**
      * Accepts channels 0 to 4 and 7 only, and ignores any other value. "y" enables the channel,
      * and any other string disables it.
      */
     public void setADCChannelEnable(int lvChannel,Symbol sym)
     {
          if((lvChannel != 7) && ((lvChannel < 0)||(lvChannel >4)))    
               return;
          
          boolean updateInstanceNum;
          try
          {    
               if(sym.getStringValue().equals("y"))
               {  
                    updateInstanceNum = false;
                    // lblNumberOfInstance1 holds the next instance number to hand out. If its text
                    // is not an integer, the parse throws before anything changes, and the
                    // exception is swallowed.
                    String strInstanceNumber = this.lblNumberOfInstance1.getText();
                    int InstanceNumber = Integer.parseInt(strInstanceNumber); 

                    if(lvChannel == 7)
                    {
                         this.tpnlADC.setTitleAt(5, "ADC7 Enabled");
                         this.tpnlADC.setForegroundAt(5, new Color(51, 153, 0));
                         
                         
                         ADC_Dedicated_Channel_Enable[7] = true;
                         this.ckbChannelEnableADC7.setSelected(true);
                                   
                         // An instance number is assigned only the first time a channel is
                         // enabled, while its label is still empty. Only then does the counter
                         // advance. For example, with the counter at 0, enabling ADC7 sets its
                         // label to "0" and the counter to "1".
                         if(this.lblInstanceNumberADC7.getText().length() == 0)
                         {
                              this.lblInstanceNumberADC7.setText(strInstanceNumber);
                              updateInstanceNum = true;
                         }
                         if(updateInstanceNum)
                         {
                              this.lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
                         }
                    }
                    else
                    {
                         // For channels 0 to 4, the channel number equals the tab index. Only ADC7
                         // maps to tab 5.
                         this.tpnlADC.setTitleAt(lvChannel, "ADC"+Integer.toString(lvChannel) + " Enabled");                                 
                         this.tpnlADC.setForegroundAt(lvChannel, new Color(51, 153, 0));
                         ADC_Dedicated_Channel_Enable[lvChannel] = true;
                         switch(lvChannel)
                         {
                              case 0:
                                   this.ckbChannelEnableADC0.setSelected(true);
                                   if("".equals(this.lblInstanceNumberADC0.getText()))
                                   {
                                        this.lblInstanceNumberADC0.setText(strInstanceNumber);
                                        updateInstanceNum = true;
                                   }
                                   break;
                              case 1:
                                   this.ckbChannelEnableADC1.setSelected(true);
                                   if("".equals(this.lblInstanceNumberADC1.getText()))
                                   {
                                        this.lblInstanceNumberADC1.setText(strInstanceNumber);
                                        updateInstanceNum = true;
                                   }
                                   break;
                              case 2:
                                   this.ckbChannelEnableADC2.setSelected(true);
                                   if("".equals(this.lblInstanceNumberADC2.getText()))
                                   {
                                        this.lblInstanceNumberADC2.setText(strInstanceNumber);
                                        updateInstanceNum = true;
                                   }
                                   break;
                              case 3:
                                   this.ckbChannelEnableADC3.setSelected(true);
                                   if("".equals(this.lblInstanceNumberADC3.getText()))
                                   {
                                        this.lblInstanceNumberADC3.setText(strInstanceNumber);
                                        updateInstanceNum = true;
                                   }
                                   break;
                              case 4:
                                   this.ckbChannelEnableADC4.setSelected(true);
                                   if("".equals(this.lblInstanceNumberADC4.getText()))
                                   {
                                        this.lblInstanceNumberADC4.setText(strInstanceNumber);
                                        updateInstanceNum = true;
                                   }
                                   break;  
                         }
                         if(updateInstanceNum)
                         {
                              this.lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
                         }
                    }

               }
               else
               {
                    // Disabling keeps the channel's instance label and does not decrement the
                    // counter. Re-enabling the channel therefore reuses the same number.
                    if(lvChannel == 7)
                    {
                         this.tpnlADC.setTitleAt(5, "ADC7 Disabled");                                 
                         this.tpnlADC.setForegroundAt(5, Color.GRAY);
                         this.ckbChannelEnableADC7.setSelected(false);
                         ADC_Dedicated_Channel_Enable[7] = false;  
                    }
                    else
                    {
                         this.tpnlADC.setTitleAt(lvChannel, "ADC"+Integer.toString(lvChannel) + " Disabled");                                 
                         this.tpnlADC.setForegroundAt(lvChannel, Color.GRAY);
                         ADC_Dedicated_Channel_Enable[lvChannel] = false;
                         switch(lvChannel)
                         {
                              case 0:
                                   this.ckbChannelEnableADC0.setSelected(false);
                                   break;
                              case 1:
                                   this.ckbChannelEnableADC1.setSelected(false);
                                   break;
                              case 2:
                                   this.ckbChannelEnableADC2.setSelected(false);
                                   break;
                              case 3:
                                   this.ckbChannelEnableADC3.setSelected(false);
                                   break;
                              case 4:
                                   this.ckbChannelEnableADC4.setSelected(false);
                                   break;                                
                         }                    
                    }
               }
               //Refresh the components when the changed channel's tab is shown
               if(lvChannel == this.tpnlADC.getSelectedIndex())
               {
                    this.SetComponentsEnable(lvChannel);
               }
          }
          catch(Exception ex) 
          {            

          }
     }
     public void setADCDedicatedChannelUpdate()
     {
          
     }

     public void setADCNumberOfInstanceUpdate(String lvNumberOfInstance) 
     {
          try
          {
               // getADCNumberOfInstanceUpdate parses this text, so it must stay a decimal integer.
               this.lblNumberOfInstance.setText(Integer.toString(6));
          }
          catch(Exception ex) 
          {

          }
     }
     /**
      * Throws NumberFormatException if the label is empty or not numeric, because nothing here
      * catches it.
      */
     public int getADCNumberOfInstanceUpdate()
     {
          return Integer.parseInt(this.lblNumberOfInstance.getText());
     }

     /**
      * lvResolution is the full enum value. The first 22 characters are cut off to match the item
      * text built in initGui. Channels other than 0 to 4 and 7 are ignored. A value shorter than
      * 22 characters throws, the exception is swallowed, and the selection stays unchanged.
      */
     public void setADCDedicatedSelectResolution(int lvChannel,String lvResolution) 
     {      
          try
          {
               switch(lvChannel)
               {
                    case 0:
                         this.cboDataResolutionADC0.setSelectedItem(lvResolution.substring(22));
                         break;
                    case 1:
                         this.cboDataResolutionADC1.setSelectedItem(lvResolution.substring(22));
                         break;
                    case 2:
                         this.cboDataResolutionADC2.setSelectedItem(lvResolution.substring(22));
                         break;
                    case 3:
                         this.cboDataResolutionADC3.setSelectedItem(lvResolution.substring(22));
                         break;
                    case 4:
                         this.cboDataResolutionADC4.setSelectedItem(lvResolution.substring(22));
                         break;
                    case 7:
                         this.cboDataResolutionADC7.setSelectedItem(lvResolution.substring(22));
                         break;
               }
          }
          catch(Exception ex) 
          {

          }     
     }
     /**
      * Strips the same 21-character prefix used when the trigger combos were filled. Only channels
      * 0 to 4 are handled.
      */
     public void setADCTriggerSource(int lvChannel,String lvResolution) 
     {     
          try
          {
               switch(lvChannel)
               {
                    case 0:
                         this.cboTriggerADC0.setSelectedItem(lvResolution.substring(21));
                         break;
                    case 1:
                         this.cboTriggerADC1.setSelectedItem(lvResolution.substring(21));
                         break;
                    case 2:
                         this.cboTriggerADC2.setSelectedItem(lvResolution.substring(21));
                         break;
                    case 3:
                         this.cboTriggerADC3.setSelectedItem(lvResolution.substring(21));
                         break;
                    case 4:
                         this.cboTriggerADC4.setSelectedItem(lvResolution.substring(21));
                         break; 
               }
          }
          catch(Exception ex) 
          {

          }     
     }
     public void ADCScanTriggerSourceEnable(boolean pvEnable) 
     {
          try
          {
               this.cboADCScanTriggerSource.setEnabled(pvEnable);
          }
          catch(Exception ex) 
          {

          }     
     }
     /**
      * The prefix length of 26 must match the substring(26) in setADCScanTriggerSource.
      */
     public void ADCScanTriggerSourceLoadRange() 
     {
          try
          {
               Combobox_setRange(this.cboADCScanTriggerSource, this.getEnumRangeValue("DRV_ADCHS_ANALOG_INPUT_SCAN_TRIGGER_SOURCE"),26);
          }
          catch(Exception ex) 
          {

          }     
     }
     /**
      * A value shorter than 26 characters throws, and the exception is swallowed, leaving the
      * current selection in place.
      */
     public void setADCScanTriggerSource(String lvTriggerSource) 
     {
          try
          {
               this.cboADCScanTriggerSource.setSelectedItem(lvTriggerSource.substring(26));
          }
          catch(Exception ex) 
          {

          }     
     }
}
