/* Screens of the Graphics Composer, generated from the designer's data. */
<#if CONFIG_GFX_HGC_HAS_GEN!false>
<#function v key><#return .vars[key]></#function>
<#macro color key i>GFX_RGBConvert(${v(key + "_RED_" + i)}, ${v(key + "_GREEN_" + i)}, ${v(key + "_BLUE_" + i)})</#macro>
#include "gfx/gfx.h"

<#list 0..<CONFIG_HGC_FONT_COUNT?number as i>
extern const GFX_RESOURCE_HDR ${v("CONFIG_HGC_FONT_ID_" + i)};
</#list>
<#list 0..<CONFIG_HGC_IMAGE_COUNT?number as i>
extern const GFX_RESOURCE_HDR ${v("CONFIG_HGC_IMAGE_NAME_" + i)};
</#list>

<#list 0..<CONFIG_HGC_SCREEN_COUNT?number as s>
#define ${v("CONFIG_HGC_SCREEN_NAME_" + s)} ${s}
</#list>
<#assign id = 0>
<#list 0..<CONFIG_HGC_SCREEN_COUNT?number as s>
<#list 0..<v("CONFIG_HGC_SCREEN_" + s + "_OBJECT_COUNT")?number as k>
<#assign type = v("CONFIG_HGC_SCREEN_" + s + "_OBJECT_" + k + "_TYPE")>
<#assign n = v("CONFIG_HGC_SCREEN_" + s + "_OBJECT_" + k + "_INDEX")>
<#if type == "StaticText" || type == "Picture">
<#assign id = id + 1>
#define ${v("CONFIG_HGC_" + type?upper_case + "_ID_" + n)} ${id}
</#if>
</#list>
</#list>

<#list 0..<CONFIG_HGC_SCHEME_COUNT?number as i>
static GFX_GOL_SCHEME gfxScheme${i};
</#list>

static void GFX_HGC_SetupSchemes(void)
{
<#list 0..<CONFIG_HGC_SCHEME_COUNT?number as i>
    /* ${v("CONFIG_HGC_SCHEME_NAME_" + i)} */
<#list ["Color0", "Color1", "TextColor0", "TextColor1", "CommonBkColor"] as field>
<#if .vars["CONFIG_HGC_SCHEME_" + field?upper_case + "_RED_" + i]??>
    gfxScheme${i}.${field} = <@color "CONFIG_HGC_SCHEME_" + field?upper_case, i/>;
</#if>
</#list>
    gfxScheme${i}.pFont = (GFX_RESOURCE_HDR*)${v("CONFIG_HGC_SCHEME_FONT_" + i)};
</#list>
}

<#list 0..<CONFIG_HGC_SCREEN_COUNT?number as s>
static void GFX_HGC_Create${v("CONFIG_HGC_SCREEN_NAME_" + s)}(void)
{
<#list 0..<v("CONFIG_HGC_SCREEN_" + s + "_OBJECT_COUNT")?number as k>
<#assign type = v("CONFIG_HGC_SCREEN_" + s + "_OBJECT_" + k + "_TYPE")>
<#assign n = v("CONFIG_HGC_SCREEN_" + s + "_OBJECT_" + k + "_INDEX")>
<#if type == "StaticText">
    {
        /* "${v("CONFIG_HGC_STATICTEXT_TEXT_STRING_" + n)}" */
        static GFX_XCHAR text[] = { ${v("CONFIG_HGC_STATICTEXT_TEXT_" + n)} };
        GFX_GOL_StaticTextCreate(GFX_INDEX_0, ${v("CONFIG_HGC_STATICTEXT_ID_" + n)},
            ${v("CONFIG_HGC_STATICTEXT_LEFT_" + n)}, ${v("CONFIG_HGC_STATICTEXT_TOP_" + n)}, ${v("CONFIG_HGC_STATICTEXT_RIGHT_" + n)}, ${v("CONFIG_HGC_STATICTEXT_BOTTOM_" + n)},
            ${v("CONFIG_HGC_STATICTEXT_STATE_" + n)}, text,
            ${v("CONFIG_HGC_STATICTEXT_ALIGNMENT_" + n)}, &${v("CONFIG_HGC_STATICTEXT_SCHEME_" + n)});
    }
<#elseif type == "Picture">
    GFX_GOL_PictureControlCreate(GFX_INDEX_0, ${v("CONFIG_HGC_PICTURE_ID_" + n)},
        ${v("CONFIG_HGC_PICTURE_LEFT_" + n)}, ${v("CONFIG_HGC_PICTURE_TOP_" + n)}, ${v("CONFIG_HGC_PICTURE_RIGHT_" + n)}, ${v("CONFIG_HGC_PICTURE_BOTTOM_" + n)},
        ${v("CONFIG_HGC_PICTURE_STATE_" + n)}, ${v("CONFIG_HGC_PICTURE_SCALE_" + n)}, ${v("CONFIG_HGC_PICTURE_IMAGE_" + n)}, &${v("CONFIG_HGC_PICTURE_SCHEME_" + n)});
</#if>
</#list>
}

static void GFX_HGC_Draw${v("CONFIG_HGC_SCREEN_NAME_" + s)}(void)
{
<#list 0..<v("CONFIG_HGC_SCREEN_" + s + "_OBJECT_COUNT")?number as k>
<#assign n = v("CONFIG_HGC_SCREEN_" + s + "_OBJECT_" + k + "_INDEX")>
<#if v("CONFIG_HGC_SCREEN_" + s + "_OBJECT_" + k + "_TYPE") == "Line">
    /* ${v("CONFIG_GFX_HGC_LINE_ID_" + n)} */
    GFX_ColorSet(GFX_INDEX_0, <@color "CONFIG_HGC_LINE", n/>);
    GFX_LineStyleSet(GFX_INDEX_0, ${v("CONFIG_HGC_LINE_STYLE_" + n)});
    GFX_LineDraw(GFX_INDEX_0, ${v("CONFIG_HGC_LINE_P1X_" + n)}, ${v("CONFIG_HGC_LINE_P1Y_" + n)}, ${v("CONFIG_HGC_LINE_P2X_" + n)}, ${v("CONFIG_HGC_LINE_P2Y_" + n)});
</#if>
</#list>
}

</#list>
void GFX_HGC_ChangeScreen(uint8_t screen)
{
    GFX_GOL_ObjectListFree(GFX_INDEX_0);
    GFX_HGC_SetupSchemes();
    switch (screen)
    {
<#list 0..<CONFIG_HGC_SCREEN_COUNT?number as s>
        case ${v("CONFIG_HGC_SCREEN_NAME_" + s)}:
            GFX_HGC_Create${v("CONFIG_HGC_SCREEN_NAME_" + s)}();
            GFX_HGC_Draw${v("CONFIG_HGC_SCREEN_NAME_" + s)}();
            break;
</#list>
    }
}

bool GFX_HGC_MessageCallback(GFX_GOL_TRANSLATED_ACTION action, GFX_GOL_OBJ_HEADER *pObj, GFX_GOL_MESSAGE *pMsg)
{
    switch (GFX_GOL_ObjectIDGet(pObj))
    {
<#list 0..<CONFIG_HGC_SCREEN_COUNT?number as s>
<#list 0..<v("CONFIG_HGC_SCREEN_" + s + "_OBJECT_COUNT")?number as k>
<#assign type = v("CONFIG_HGC_SCREEN_" + s + "_OBJECT_" + k + "_TYPE")>
<#assign n = v("CONFIG_HGC_SCREEN_" + s + "_OBJECT_" + k + "_INDEX")>
<#assign prefix = "CONFIG_HGC_" + type?upper_case + "_" + n + "_EVENT_SELECTED_ACTION_">
<#if (type == "StaticText" || type == "Picture") && .vars[prefix + "COUNT"]??>
        case ${v("CONFIG_HGC_" + type?upper_case + "_ID_" + n)}:
            if (action == GFX_GOL_${(type == "Picture")?then("PICTURECONTROL", "STATICTEXT")}_ACTION_SELECTED)
            {
<#list 0..<v(prefix + "COUNT")?number as a>
                /* ${v(prefix + a + "_NAME")} */
${v(prefix + a + "_CODE")}<#rt>
</#list>
            }
            break;
</#if>
</#list>
</#list>
    }
    return true;
}
</#if>
